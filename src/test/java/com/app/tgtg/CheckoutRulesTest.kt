package com.app.tgtg

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.charity.detail.CharityDetailViewModel
import app.charity.detail.DetailState
import app.charity.detail.Success
import app.checkout.ParcelAddressFormReference
import backend.Backend
import checkout.payment.actions.Failed
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.BasicItemInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.Item
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.serialization.json.Json
import orders.CheckoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payments.PaymentSheet

/** The rules the checkout and the charity screens rest on, through the view models the wiring builds. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest : SignedInTest() {
    @Before
    fun seed() {
        PaymentSheet.answerPaid = false
    }

    private fun until(check: () -> Boolean) {
        Waits.until(java.time.Duration.ZERO, check)
    }

    /** A view model of the given class for a screen opened with [extras], built through the app's wiring. */
    private fun <T : androidx.lifecycle.ViewModel> viewModel(type: Class<T>, vararg extras: Pair<String, String>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), DonationActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val activity = Robolectric.buildActivity(DonationActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[type]
    }

    private fun checkout(itemId: String): CheckoutViewModel {
        val stored = Backend.state.stores.flatMap { it.items }.first { it.itemId == itemId }
        val item: BasicItem = Item(BasicItemInformation(ItemId(itemId), stored.name, stored.price), itemsAvailable = stored.stock)
        return viewModel(CheckoutViewModel::class.java, "ITEM" to Json.encodeToString(BasicItem.serializer(), item))
    }

    /** The quantity stays between 1 and the stock (3), and the price follows it. */
    @Test
    fun quantityStaysWithinOneAndTheStock() {
        val checkout = checkout("i-1")
        checkout.setQuantity(5)
        assertEquals(3, checkout.quantity.value)
        assertEquals(3 * 3900, checkout.price.value!!.minorUnits)
        checkout.setQuantity(0)
        assertEquals(1, checkout.quantity.value)
    }

    /** The payment provider answers unpaid: the payment ends Failed and nothing is ordered. */
    @Test
    fun unpaidPaymentEndsFailedWithNothingOrdered() {
        val orders = Backend.state.orders["1001"].orEmpty().size
        val checkout = checkout("i-1")
        until { checkout.paymentMethods.value.isNotEmpty() }
        checkout.pay()
        until { checkout.error.value != null }
        assertTrue(checkout.paymentState.value is Failed)
        assertEquals(orders, Backend.state.orders["1001"].orEmpty().size)
        assertEquals(3, Backend.state.stores.flatMap { it.items }.first { it.itemId == "i-1" }.stock)
    }

    /** Paid for more than is left (sold meanwhile): the backend refuses the order and the payment ends Failed. */
    @Test
    fun paidOrderAboveTheStockIsRefused() {
        val checkout = checkout("i-1")
        until { checkout.paymentMethods.value.isNotEmpty() }
        checkout.setQuantity(3)
        Backend.state.stores.flatMap { it.items }.first { it.itemId == "i-1" }.stock = 1
        PaymentSheet.answerPaid = true
        checkout.pay()
        until { checkout.error.value != null }
        assertTrue((checkout.paymentState.value as Failed).reason!!.contains("only 1 left"))
        assertNull(checkout.order.value)
    }

    /** The parcel address needs every field; the phone gets its "+" and must be digits. */
    @Test
    fun parcelAddressIsValidatedBeforeItIsSaved() {
        val address = UserAddress("Alex", "Harbour Street 1", "1000", "Copenhagen", "45 12345678")
        assertEquals("+45 12345678", ParcelAddressFormReference.validate(address)!!.phoneNumber)
        assertNull(ParcelAddressFormReference.validate(address.copy(city = " ")))
        assertNull(ParcelAddressFormReference.validate(address.copy(phoneNumber = "+45 abc")))
        assertNull(ParcelAddressFormReference.validate(address.copy(phoneNumber = "123")))
    }

    /** The charity item's products load (Success); an unknown charity item ends in Error. */
    @Test
    fun charityProductsLoadOrFail() {
        val detail = viewModel(CharityDetailViewModel::class.java, "charity_item_id" to "c-1")
        until { detail.state.value is Success }
        assertEquals(listOf("Bread", "Vegetables"), (detail.state.value as Success).products.map { it.name })
        val missing = viewModel(CharityDetailViewModel::class.java, "charity_item_id" to "nope")
        until { missing.state.value != DetailState.Loading }
        assertEquals(DetailState.Error, missing.state.value)
    }
}
