/*
 * A suspend task, run in a coroutine scope, that hides a dialog by writing false to the showDialog
 * state it shares with the UI.
 */
package orderdialog

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Closes the dialog. */
class DialogTask(private val showDialog: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showDialog.value = false
    }
}
