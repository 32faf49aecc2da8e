/*
 * Base for tests of the main screen's tabs. It opens MainActivity and clicks a tab view. It then
 * lays the window out repeatedly, collecting the texts of every Compose root in it, until an
 * expected text appears or goes. tap clicks a Compose text's nearest clickable ancestor and then
 * waits the same way. The imperial-units setting lives in a shared singleton, so it is reset after
 * each test.
 */
package com.app.tgtg

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.app.tgtg.activities.main.MainActivity
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import settings.UserSettings

/**
 * The main screen's tabs (the profile page, the orders) as the app shows them, signed in as the
 * seeded user.
 */
@RunWith(RobolectricTestRunner::class)
abstract class TabHarness : SignedInTest() {
    @After
    fun metric() {
        UserSettings.getInstance().useImperialUnits = false
    }

    /**
     * Depth-first: a Compose root's unmerged nodes, then those of each child view in order.
     */
    protected fun nodes(view: View): List<SemanticsNode> =
        (view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty())

    protected fun texts(main: MainActivity): List<String> =
        nodes(main.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Lays the main screen out until a text contains [until] (or, [gone], none does), and gives the texts. */
    protected fun settle(main: MainActivity, until: String, gone: Boolean = false): List<String> {
        var shown = emptyList<String>()
        Waits.until {
            val root = main.window.decorView
            // On each check the window is measured and laid out by hand at a fixed 320 by 3000
            // pixels, so recomposed content gets a size before its texts are read.
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 320, 3000)
            shown = texts(main)
            // Stops when the presence of [until] differs from [gone]: with gone false, once any
            // text contains it; with gone true, once none does.
            shown.any { it.contains(until) } != gone
        }
        return shown
    }

    protected fun openTab(tab: Int, until: String): Pair<MainActivity, List<String>> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(tab).performClick()
        return main to settle(main, until)
    }

    protected fun openProfile(until: String): Pair<MainActivity, List<String>> = openTab(R.id.tabProfile, until)

    protected fun tap(main: MainActivity, text: String, until: String, gone: Boolean = false): List<String> {
        val node = nodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // first throws if no matching text or no clickable ancestor is found, and the !! throws if
        // that action is null.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        return settle(main, until, gone)
    }
}
