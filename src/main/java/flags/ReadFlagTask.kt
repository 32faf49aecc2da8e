package flags

import android.content.SharedPreferences
import keys.PreferenceKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import preferences.AppSettings

/** Whether the special rewards highlight is still to show for this user (true until written false). */
class ReadFlagTask(private val store: SharedPreferences, completion: Continuation<*>?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = store.getBoolean(key(), true)

    companion object {
        fun key(): String = PreferenceKeys.forUser(AppSettings.userId, "specialRewardsHighlight")
    }
}
