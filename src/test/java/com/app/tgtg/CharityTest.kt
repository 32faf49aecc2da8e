package com.app.tgtg

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.checkout.CheckoutFragment
import backend.Backend
import com.app.tgtg.activities.main.MainCharityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CharityTest {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }
        .flatMap { views(it) }.flatMap { (it as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() }

    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /** The charity list shows the backend's charity items; a tap opens that item's checkout dialog. */
    @Test
    fun charityListShowsTheItemsAndOpensTheirCheckout() {
        Backend.reset()
        val activity = Robolectric.buildActivity(MainCharityActivity::class.java).setup().get()
        settle()
        val texts = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.containsAll(listOf("City Food Bank", "Shelter Kitchen")))
        val row = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Shelter Kitchen" } }
        generateSequence(row) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
        settle()
        val checkout = activity.supportFragmentManager.findFragmentByTag("CHECKOUT") as CheckoutFragment
        assertEquals("c-2", checkout.viewModel.currentItem()!!.information.itemId.value)
    }
}
