/*
 * Robolectric tests of the voucher wallet: how the view model splits vouchers into usable and
 * expired, how the backend answers redemption codes, the Compose code sheet, and where back leads
 * from the claimed-voucher screen. The helpers at the end find Compose semantics nodes in every
 * window the process has added, so a sheet or dialog in its own window is reached as well as the
 * activity's content. They act by calling a node's semantics actions directly rather than sending
 * touch events. Each step that starts asynchronous work is followed by settle with a condition
 * before anything is asserted.
 */
package com.app.tgtg

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import app.vouchers.ui.VoucherViewModel
import app.vouchers.ui.fetchVouchers
import backend.Backend
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VouchersTest : SignedInTest() {
    /** The wallet splits the vouchers to use from the expired ones; a code is checked by the backend:
     * empty, unknown or used codes are refused and the wallet stays as it was. */
    @Test
    fun walletSplitsExpiredAndOnlyAValidNewCodeRedeems() {
        // SettingsActivity serves only as the owner here; ViewModelProvider(host) gives the
        // VoucherViewModel scoped to that activity.
        val host = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(host)[VoucherViewModel::class.java]
        // The first fetch is asynchronous, so the lists are read only once the usable list is
        // non-empty: v-1 goes to the usable list and v-2 to the expired list.
        settle { viewModel.voucherList.value.isNotEmpty() }
        assertEquals(listOf("v-1"), viewModel.voucherList.value.map { it.id })
        assertEquals(listOf("v-2"), viewModel.expiredVoucherList.value.map { it.id })

        // Traced: "" and "  " give 400 and "NOPE" gives 404. The cast assumes each call failed
        // with a Backend.ApiException; a success or another exception type makes the cast throw
        // and fails the test.
        val refused = listOf("", "  ", "NOPE").map { viewModel.repository.redeemVoucherCode(it).exceptionOrNull() as Backend.ApiException }
        assertEquals(listOf(400, 400, 404), refused.map { it.code })

        // The code is padded with spaces and in lower case, yet it redeems and yields voucher v-3;
        // the same code in upper case then gets 409 on the next line.
        assertEquals("v-3", viewModel.repository.redeemVoucherCode(" save10 ").getOrThrow().voucher!!.id)
        assertEquals(409, (viewModel.repository.redeemVoucherCode("SAVE10").exceptionOrNull() as Backend.ApiException).code)
        // Redeeming through the repository does not update the view model's lists here, so they
        // are refetched explicitly; the new voucher v-3 is then expected ahead of v-1.
        runBlocking { viewModel.fetchVouchers() }
        settle { viewModel.voucherList.value.size == 2 }
        assertEquals(listOf("v-3", "v-1"), viewModel.voucherList.value.map { it.id })
        assertEquals(false, viewModel.isLoading.value)
    }

    /** The wallet's code sheet (VoucherContent): apply waits for a typed code; close shuts the sheet. */
    @Test
    fun codeSheetApplyWaitsForACodeAndCloseShutsIt() {
        val activity = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        settle { texts().contains("10 % off your next bag") }
        tap("Apply a new voucher")
        settle { node("Apply") != null }
        // node("Apply") returns the nearest clickable node holding that label, so Disabled is
        // checked on the button itself; it is set while the field is empty.
        assertTrue(node("Apply")!!.config.contains(SemanticsProperties.Disabled))
        // The text field is the first node in any window that offers SetText; the same node is
        // reused for each later edit.
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("save10"))
        settle { node("Apply")?.config?.contains(SemanticsProperties.Disabled) == false }
        assertFalse(node("Apply")!!.config.contains(SemanticsProperties.Disabled))
        // A refused code shows the field's error; an edit clears it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NOPE"))
        // Waiting until Apply is enabled again ensures the tap below acts on "NOPE" rather than on
        // the previous text.
        settle { node("Apply")?.config?.contains(SemanticsProperties.Disabled) == false }
        tap("Apply")
        settle { texts().contains("This code can't be used") }
        assertTrue(texts().toString(), texts().contains("This code can't be used"))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("NOPE1"))
        // Any edit to the field, even to another refused code, is expected to clear the error
        // before a new apply.
        settle { !texts().contains("This code can't be used") }
        assertFalse(texts().contains("This code can't be used"))

        tap("Close")
        // Both the view model flag and the disappearance of the Apply node from every window are
        // awaited, since the sheet can leave the semantics tree after the flag changes.
        settle { !activity.viewModel.sheetVisible.value && node("Apply") == null }
        assertFalse(activity.viewModel.sheetVisible.value)
        assertEquals(listOf("v-1"), activity.viewModel.voucherList.value.map { it.id })
    }

    /** Back on a claimed referral voucher: from onboarding it opens Discover, else it closes the screen. */
    @Test
    fun backOnAClaimedVoucherOpensDiscoverOnlyFromOnboarding() {
        // Builds the claimed screen with IS_ONBOARDING set as given and presses system back
        // straight away, returning the activity for checks on what it started.
        fun claimed(onboarding: Boolean) = Robolectric.buildActivity(VoucherClaimedActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VoucherClaimedActivity::class.java).putExtra("IS_ONBOARDING", onboarding)).setup().get()
            .also { it.onBackPressedDispatcher.onBackPressed() }
        val discover = shadowOf(claimed(true)).nextStartedActivity
        assertEquals(MainActivity::class.java.name, discover.component!!.className)
        assertEquals("FORCE_SHOW_DISCOVER", discover.getStringExtra("LAUNCH_SCREEN"))
        val plain = claimed(false)
        // Without onboarding, back finishes the screen and starts nothing.
        assertTrue(plain.isFinishing)
        assertNull(shadowOf(plain).nextStartedActivity)
    }

    /**
     * Reads the hidden mViews field of WindowManagerGlobal through reflection to get the root view
     * of every window in the process, including popups and dialogs outside the activity's own
     * window.
     */
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        fun of(view: View): List<SemanticsNode> = (view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { of(g.getChildAt(it)) } }.orEmpty())
        // toList walks a copy, so a window added or removed during the walk does not change the
        // list being iterated.
        return views.toList().flatMap { of(it) }
    }

    /**
     * Content descriptions are included, so an icon with no text, such as a close button, can
     * still be found by its label.
     */
    private fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap { labels(it) }

    /**
     * Walks up from the first node carrying the label to the first node, itself included, that has
     * an OnClick action; null if no node has the label or none of its ancestors is clickable.
     */
    private fun node(label: String) = nodes().firstOrNull { labels(it).contains(label) }
        ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }

    /**
     * Throws, failing the test, when no clickable node carries the label.
     */
    private fun tap(label: String) = node(label)!!.config[SemanticsActions.OnClick].action!!.invoke()
}
