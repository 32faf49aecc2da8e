package repository

import backend.Backend
import backend.redeemVoucherCode
import backend.savedVouchers
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.StoreVoucherFilterType
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse
import preferences.TokenStore

/** The user's voucher wallet at the backend. */
class VoucherWalletRepository(val tokenStore: TokenStore) {
    fun getSavedVouchers(): Result<List<BasicVoucher>> = Backend.savedVouchers(tokenStore.accessToken)

    /** The store filter of the wallet's voucher [id]: which stores it can be used at. */
    fun getVoucherFilter(id: String): Result<StoreVoucherFilterType?> =
        getSavedVouchers().mapCatching { list -> list.first { it.id == id }.storeVoucherFilterType }

    fun redeemVoucherCode(code: String): Result<AddNewVoucherResponse> = Backend.redeemVoucherCode(tokenStore.accessToken, code)
}
