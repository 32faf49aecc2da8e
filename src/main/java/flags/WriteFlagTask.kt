package flags

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the special rewards highlight flag [value] for this user. */
class WriteFlagTask(private val store: SharedPreferences, private val value: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.edit().putBoolean(ReadFlagTask.key(), value).apply()
    }
}
