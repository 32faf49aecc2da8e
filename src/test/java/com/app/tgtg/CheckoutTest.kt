package com.app.tgtg

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.checkout.CheckoutFragment
import app.discover.items.ItemRow
import backend.Backend
import backend.StoreItem
import com.app.tgtg.ShownWindows.nodes
import com.app.tgtg.R
import com.app.tgtg.ShownWindows.texts
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.activities.main.MainCharityActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.order.OrderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import payments.PaymentSheet

/** The checkout sheet as the item lists open it (CheckoutDialog with the item), walked by taps. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : SignedInTest() {
    @Before
    fun seed() {
        PaymentSheet.answerPaid = false
    }

    private fun settle() {
        Waits.quiet(10, java.time.Duration.ofMillis(100))
    }

    /** Taps the last node showing [text] (the sheet's, over the list), or described so when [described]. */
    private fun tap(text: String, described: Boolean = false) {
        val node = nodes().last { n ->
            if (described) n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            else n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
        settle()
    }

    private fun route(fragment: CheckoutFragment) = fragment.navController!!.currentDestination!!.route

    /** A charity item: allergens (a tap on them opens their link) → charity → checkout; unpaid, the payment ends on the failure screen (once on the back stack), nothing ordered. */
    @Test
    fun charityItemWalksTheStepsAndUnpaidEndsFailed() {
        val orders = Backend.state.orders["1001"].orEmpty().size
        val activity = Robolectric.buildActivity(MainCharityActivity::class.java).setup().get()
        settle()
        tap("City Food Bank")
        val fragment = activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment
        assertEquals("allergens", route(fragment))
        assertTrue("Products may contain nuts." in texts())
        tap("Products may contain nuts.")
        assertEquals("https://foodbank.example/allergens", shadowOf(activity).nextStartedActivity.dataString)
        tap("Continue")
        assertEquals("charity", route(fragment))
        assertTrue(texts().toString(), listOf("1 bag", "City Food Bank", "By reserving you accept the terms and conditions").all { it in texts() })
        tap("Reserve")
        assertEquals("checkout", route(fragment))
        assertTrue(texts().toString(), "Total" in texts() && "DKK50" in texts())
        tap("Pay")
        assertEquals("error_view", route(fragment))
        assertTrue("Payment failed" in texts())
        assertEquals(orders, Backend.state.orders["1001"].orEmpty().size)
        // The failure step stands once: one back returns to the checkout.
        assertEquals(1, fragment.navController!!.currentBackStack.value.count { it.destination.route == "error_view" })
    }

    /** A fashion bag without allergens to show opens straight on the checkout. */
    @Test
    fun fashionBagOpensOnTheCheckout() {
        val store = Backend.state.stores.first()
        val bag = store.items.first { it.itemId == "i-1" }
        store.items += StoreItem("i-fashion", "Clothes bag", bag.price, 2, bag.pickupStart, bag.pickupEnd, ItemType.FASHIONBAG)
        val intent = Intent(RuntimeEnvironment.getApplication(), ItemViewActivity::class.java).putExtra(ItemViewActivity.EXTRA_ITEM_ID, "i-fashion")
        val activity = Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup().get()
        settle()
        activity.binding.reserveButton.performClick()
        settle()
        assertEquals("checkout", route(activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment))
    }

    /** Reserving a store's bag on its page opens the checkout, its payment method (the first offered) shown and changeable, its price explained on a tap; the quantity stops at the stock; paid, the order reaches the backend and the post-purchase steps follow. */
    @Test
    fun paidBagOrderReachesTheBackend() {
        val orders = Backend.state.orders["1001"].orEmpty().size
        val intent = Intent(RuntimeEnvironment.getApplication(), ItemViewActivity::class.java).putExtra(ItemViewActivity.EXTRA_ITEM_ID, "i-1")
        val activity = Robolectric.buildActivity(ItemViewActivity::class.java, intent).setup().get()
        settle()
        activity.binding.reserveButton.performClick()
        settle()
        val fragment = activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment
        assertEquals("checkout", route(fragment))
        assertTrue("Card" in texts())
        // Change payment method lists the methods offered; the one picked shows.
        tap("Change payment method", described = true)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        settle()
        assertTrue(texts().toString(), "Google Pay" in texts())
        // The price's tap explains it over the checkout; back takes the explanation away.
        tap("DKK39")
        assertTrue(texts().toString(), "The price is for the whole order, fees included." in texts())
        val popup = WindowManagerGlobal.getInstance().windowViews.last()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) popup.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        settle()
        assertFalse("The price is for the whole order, fees included." in texts())
        repeat(4) { tap("Add one", described = true) }
        assertEquals(3, fragment.viewModel.quantity.value)
        PaymentSheet.answerPaid = true
        tap("Pay")
        assertEquals(orders + 1, Backend.state.orders["1001"]!!.size)
        val order = Backend.state.orders["1001"]!!.last()
        assertEquals("i-1", order.itemId?.value)
        assertEquals(3, order.quantity)
        assertEquals(0, Backend.state.stores.first().items.first { it.itemId == "i-1" }.stock)
        assertTrue(fragment.isRemoving || !fragment.isAdded)
        // The paid order's post-purchase steps start with the purchase: its first step shows.
        val post = Robolectric.buildActivity(PostPurchaseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle()
        assertEquals(ItemId("i-1"), post.viewModel.itemId)
        assertEquals(R.id.email_explanation_fragment, post.navController.currentDestination?.id)
    }

    /** A delivered item: Discover's parcel shelf opens its page, Buy opens the checkout, Pay waits for a parcel address, and the address typed in the parcel form is the checkout's once saved; paid, it is a delivery order. */
    @Test
    fun deliveredItemTakesItsParcelAddress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        fun rows(v: View): List<View> = if (v is ItemRow) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        rows(main.window.decorView).first { "Fruit box" in shownTexts(it) }.performClick()
        val page = Robolectric.buildActivity(ManufacturerItemDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        page.binding.buyButton.performClick()
        settle()
        val fragment = page.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment
        tap("Continue")
        assertEquals("checkout", route(fragment))
        // Paid, Pay without an address opens the address step and orders nothing.
        val orders = Backend.state.orders["1001"].orEmpty().size
        PaymentSheet.answerPaid = true
        tap("Pay")
        assertEquals("parcel_address_entry", route(fragment))
        assertEquals(orders, Backend.state.orders["1001"].orEmpty().size)
        fragment.navController!!.popBackStack()
        settle()
        tap("Delivery address")
        assertEquals("parcel_address_entry", route(fragment))
        val form = fragment.childFragmentManager.fragments.filterIsInstance<XmlCheckoutAddressFragment>().single()
        listOf("Sam Doe", "Farm Road 5", "2100", "Copenhagen").zip(form.binding.fields.values).forEach { (text, field) -> field.text = text }
        form.binding.phoneCountryCodeInput.setText("45")
        form.binding.phoneNumberInput.setText("12345678")
        form.binding.saveButton.performClick()
        settle()
        assertEquals("checkout", route(fragment))
        assertTrue(texts().toString(), "Farm Road 5, Copenhagen" in texts())
        tap("Pay")
        assertEquals(OrderType.MANUFACTURER, Backend.state.orders["1001"]!!.last().orderType)
    }
}
