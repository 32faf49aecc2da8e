/*
 * Loads the saved vouchers into _savedVoucherList, and wraps that suspend function in a class that
 * callers can launch as a CoroutineScope block.
 */
package app.vouchers.ui

import Id.c_2

suspend fun VoucherViewModel.fetchVouchers() {
    isLoading.emit(true)
    repository.getSavedVouchers().onSuccess { response ->
        _savedVoucherList.emit(response)
    }.onFailure { error ->
        c_2.a.error(error)
    }
    // This runs after either branch of the result, so the loading flag clears on success and on
    // failure.
    isLoading.emit(false)
}

/** [fetchVouchers] as the coroutine block callers launch. */
class FetchVouchersCoroutine(private val viewModel: VoucherViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchVouchers()
}
