package com.app.tgtg

import androidx.lifecycle.ViewModelProvider
import app.vouchers.ui.VoucherViewModel
import app.vouchers.ui.fetchVouchers
import backend.Backend
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VouchersTest : SignedInTest() {
    /** The wallet splits the vouchers to use from the expired ones; a code is checked by the backend:
     * empty, unknown or used codes are refused and the wallet stays as it was. */
    @Test
    fun walletSplitsExpiredAndOnlyAValidNewCodeRedeems() {
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[VoucherViewModel::class.java]
        settle { viewModel.voucherList.value.isNotEmpty() }
        assertEquals(listOf("v-1"), viewModel.voucherList.value.map { it.id })
        assertEquals(listOf("v-2"), viewModel.expiredVoucherList.value.map { it.id })

        val refused = listOf("", "  ", "NOPE").map { viewModel.repository.redeemVoucherCode(it).exceptionOrNull() as Backend.ApiException }
        assertEquals(listOf(400, 400, 404), refused.map { it.code })

        assertEquals("v-3", viewModel.repository.redeemVoucherCode(" save10 ").getOrThrow().voucher!!.id)
        assertEquals(409, (viewModel.repository.redeemVoucherCode("SAVE10").exceptionOrNull() as Backend.ApiException).code)
        runBlocking { viewModel.fetchVouchers() }
        settle { viewModel.voucherList.value.size == 2 }
        assertEquals(listOf("v-3", "v-1"), viewModel.voucherList.value.map { it.id })
        assertEquals(false, viewModel.isLoading.value)
    }
}
