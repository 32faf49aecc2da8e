/*
 * Walks HelpCenterActivity's Compose pages from topics to questions to an answer and back, and
 * checks that launch extras can open an answer directly. Nodes are gathered only from Compose
 * roots under the activity's own decor view that are currently shown. Text is matched exactly, and
 * tap invokes the OnClick action of the matching node itself. Each action is followed by one run
 * of the main looper, after which the toolbar title and the shown texts are checked.
 */
package com.app.tgtg.help

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.app.tgtg.R
import com.app.tgtg.SignedInTest
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import helpdesk.DetailsState
import helpdesk.HelpDeskOrigin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpCenterTest : SignedInTest() {
    /**
     * Lists the view and all of its descendants, each parent ahead of its children.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Hidden views are dropped, so a Compose root that is present but not shown adds no nodes.
     */
    private fun nodes(screen: HelpCenterActivity): List<SemanticsNode> = views(screen.window.decorView).filter { it.isShown }
        .flatMap { (it as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() }

    private fun texts(screen: HelpCenterActivity) = nodes(screen).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Unlike a parent walk, this needs the node with the exact text to carry OnClick itself; first
     * throws if no node matches, and the !! fails if the node has no click action.
     */
    private fun tap(screen: HelpCenterActivity, text: String) {
        nodes(screen).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private fun open(intent: Intent): HelpCenterActivity {
        val screen = Robolectric.buildActivity(HelpCenterActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return screen
    }

    private fun title(screen: HelpCenterActivity) = screen.findViewById<TextView>(R.id.tvToolbarTitle).text.toString()

    /** The help centre for an order lists the topics from the backend; a topic lists its questions, a question shows its answer; back goes up, and from the first page closes the screen. */
    @Test
    fun topicsQuestionsAnswer() {
        // Opens the help centre for an order origin with the single key "orders"; the backend's
        // topics for it are expected in the order shown below.
        val state = DetailsState(R.string.help_order_help_title, HelpDeskOrigin.ORDER, arrayListOf("orders"), null)
        val screen = open(Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity::class.java).putExtra("helpcenter", state))
        assertEquals("Help centre", title(screen))
        // The list must be exactly these two topics, in this order; any other shown text would
        // fail it.
        assertEquals(listOf("My order", "About the app"), texts(screen))
        tap(screen, "My order")
        assertEquals("Help with your order", title(screen))
        tap(screen, "When can I pick up?")
        assertTrue(texts(screen).contains("In the pickup window shown on your order."))
        // Toolbar back from the answer returns to the question list, which contains another
        // question of the same topic.
        screen.findViewById<View>(R.id.ivToolbarBack).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(screen).contains("Something is wrong with my order"))
        // Back from the topics closes the help centre.
        screen.findViewById<View>(R.id.ivToolbarBack).performClick()
        ShadowLooper.idleMainLooper()
        // A further back from the topic list finishes the activity.
        screen.findViewById<View>(R.id.ivToolbarBack).performClick()
        assertTrue(screen.isFinishing)
    }

    /** The extras open an answer straight away: how it works. */
    @Test
    fun howItWorksOpensItsAnswer() {
        // With GO_TO_HOW_TGTG_WORKS set, the screen opens directly on the how-it-works answer,
        // with no taps needed.
        val screen = open(Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity::class.java).putExtra("GO_TO_HOW_TGTG_WORKS", true))
        assertEquals("How it works", title(screen))
        assertTrue(texts(screen).contains("Stores sell their surplus food in surprise bags; you reserve one and pick it up."))
    }
}
