/*
 * Serves two voucher screen callbacks, chosen by kind, each taking a String. With kind 0 the
 * string is a code, which is redeemed in the view model's scope with isLoading raised around the
 * request. Any other kind treats the string as a URL and opens it as the terms and conditions
 * page.
 */
package app.vouchers.ui

import Id.c_2
import androidx.lifecycle.viewModelScope
import app.di.ItemNavigator
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.remote.voucher.VoucherState
import kotlinx.coroutines.launch

class VoucherRedeemHandler(
    val activity: VoucherActivity,
    val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val code = p1 as String
                val vm = activity.viewModel
                vm.viewModelScope.launch {
                    vm.isLoading.emit(true)
                    vm.repository.redeemVoucherCode(code).onSuccess { response ->
                        // Active or pending vouchers go to the front of the saved list
                        if (response.voucher?.state == VoucherState.ACTIVE || response.voucher?.state == VoucherState.PENDING) {
                            // The voucher is placed before the current value, so saved [A, B] plus
                            // an active C becomes [C, A, B], while an expired C leaves the list
                            // unchanged.
                            val updatedList = listOf(response.voucher) + vm.savedVoucherList.value
                            vm.savedVoucherList.emit(updatedList)
                        }

                        // This is emitted whatever the voucher state, after any list update.
                        vm.redeemedVoucher.emit(response)

                    }.onFailure { error ->
                        c_2.a.error(error)
                        // On failure the error goes to c_2.a and the code is emitted through
                        // refusedCode, and the saved list stays untouched.
                        vm.refusedCode.emit(code)
                    }
                    vm.isLoading.emit(false)
                }

            }

            else -> {
                // Kinds other than 0 expect a String URL, and any other argument throws
                // ClassCastException.
                val url = p1 as String
                ItemNavigator.openUrl(
                    activity,
                    "termsAndConditions",
                    url,
                    2132019528
                )
            }
        }
        return Unit
    }
}
