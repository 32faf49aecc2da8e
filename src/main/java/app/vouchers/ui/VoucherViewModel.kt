package app.vouchers.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.VoucherWalletRepository

class VoucherViewModel(
    val savedStateHandle: SavedStateHandle,
    val voucherWalletRepository: VoucherWalletRepository,
) : ViewModel()
