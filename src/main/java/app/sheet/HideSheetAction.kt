package app.sheet

import androidx.compose.runtime.MutableState
import app.checkout.CheckoutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the sheet: clears [visible] and dismisses [sheet] if it is shown. */
class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheet: CheckoutFragment,
    private val visible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            visible.value = false
            if (sheet.isAdded) sheet.dismissAllowingStateLoss()
        }
    }
}
