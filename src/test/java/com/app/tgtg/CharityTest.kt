/*
 * Checks that the charity main screen lists the backend's charity items and that a tap on one
 * opens a checkout for that item. The backend is reset first, and settle runs after setup and
 * after the tap, before anything is read.
 */
package com.app.tgtg

import app.checkout.CheckoutFragment
import backend.Backend
import com.app.tgtg.ShownWindows.texts
import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CharityTest {
    private fun settle() = Waits.quiet()

    /** The charity list shows the backend's charity items; a tap opens that item's checkout dialog. */
    @Test
    fun charityListShowsTheItemsAndOpensTheirCheckout() {
        Backend.reset()
        val activity = Robolectric.buildActivity(MainCharityActivity::class.java).setup().get()
        settle()
        val texts = texts()
        assertTrue(texts.containsAll(listOf("City Food Bank", "Shelter Kitchen")))
        ShownWindows.tap("Shelter Kitchen")
        settle()
        val checkout = activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment
        // The tapped name, Shelter Kitchen, must map to the backend id c-2 on the checkout's
        // current item.
        assertEquals("c-2", checkout.viewModel.currentItem()!!.information.itemId.value)
    }
}
