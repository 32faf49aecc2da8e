package app.vouchers.ui

import Id.c_2

/**
 * On failure the saved list keeps its last value, and loading still clears.
 */
suspend fun VoucherViewModel.fetchVouchers() {
    isLoading.emit(true)
    repository.getSavedVouchers().onSuccess { response ->
        _savedVoucherList.emit(response)
    }.onFailure { error ->
        c_2.a.error(error)
    }
    isLoading.emit(false)
}
