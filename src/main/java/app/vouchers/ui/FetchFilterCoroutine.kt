/*
 * Loads the voucher filter for url into _filterResponse, with isLoading raised around the request.
 */
package app.vouchers.ui

import Id.c_2

suspend fun VoucherViewModel.fetchFilter(url: String) {
    isLoading.emit(true)
    repository.getVoucherFilter(url).onSuccess { response ->
        _filterResponse.emit(response)
    }.onFailure { error ->
        c_2.a.error(error)
    }
    isLoading.emit(false)
}
