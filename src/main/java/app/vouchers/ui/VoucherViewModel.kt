package app.vouchers.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.StoreVoucherFilterType
import com.app.tgtg.model.remote.voucher.VoucherState
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import repository.VoucherWalletRepository

/**
 * The voucher wallet: the saved vouchers (those still to use, and the expired or used ones apart),
 * the selected voucher, the code sheet and the last redeemed code's answer.
 */
class VoucherViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: VoucherWalletRepository,
) : ViewModel() {
    val isLoading = MutableStateFlow(false)

    /** Every voucher of the wallet, newest first. */
    val _savedVoucherList = MutableStateFlow<List<BasicVoucher>>(emptyList())
    val savedVoucherList: MutableStateFlow<List<BasicVoucher>> get() = _savedVoucherList

    /** The vouchers still to use. */
    val voucherList: StateFlow<List<BasicVoucher>> = _savedVoucherList
        .map { list -> list.filter { it.state == VoucherState.ACTIVE || it.state == VoucherState.PENDING } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The vouchers that expired or were used. */
    val expiredVoucherList: StateFlow<List<BasicVoucher>> = _savedVoucherList
        .map { list -> list.filter { it.state == VoucherState.EXPIRED || it.state == VoucherState.USED } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The store filter of the voucher last tapped. */
    val _filterResponse = MutableStateFlow<StoreVoucherFilterType?>(null)

    val redeemedVoucher = MutableStateFlow<AddNewVoucherResponse?>(null)

    /** The last code the backend refused: the code field shows its error while it holds that code. */
    val refusedCode = MutableStateFlow<String?>(null)

    val selectedVoucher = MutableStateFlow<BasicVoucher?>(null)

    /** The code entry sheet is showing. */
    val sheetVisible = MutableStateFlow(false)

    init {
        viewModelScope.launch { fetchVouchers() }
    }

    fun selectVoucher(id: String) {
        selectedVoucher.value = _savedVoucherList.value.firstOrNull { it.id == id }
    }

    fun setSheetVisible(visible: Boolean) {
        sheetVisible.value = visible
    }
}
