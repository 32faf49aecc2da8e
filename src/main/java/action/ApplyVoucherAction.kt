package action

import androidx.compose.runtime.MutableState

/** The voucher sheet's apply click (kind 1): hands the code typed so far to onApply. */
class ApplyVoucherAction(val kind: Int, val codeState: MutableState<String>, val onApply: Function1<String, Unit>) : () -> Unit {
    override fun invoke() {
        onApply(codeState.value)
    }
}
