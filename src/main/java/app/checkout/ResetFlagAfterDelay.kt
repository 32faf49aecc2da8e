/*
 * Suspending task that first awaits the sheet's hide, then waits a further 500 ms before setting
 * the shared flag to false.
 */
package app.checkout

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
class ResetFlagAfterDelay(val sheetState: SheetState, val flagState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        delay(500L)
        flagState.value = false
    }
}
