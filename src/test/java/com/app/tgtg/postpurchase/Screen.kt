package com.app.tgtg.postpurchase

import com.app.tgtg.Waits
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration

/** Taps and types on an activity's Compose content, by the texts it shows. */
class Screen(private val activity: Activity) {
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> =
        views(activity.window.decorView).flatMap { (it as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() }

    private fun textsOf(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(): List<String> { settle(); return nodes().flatMap { textsOf(it) } }

    private fun node(text: String): SemanticsNode =
        nodes().firstOrNull { text in textsOf(it) } ?: error("no \"$text\" among ${nodes().flatMap { textsOf(it) }} on ${activity.javaClass.simpleName}")

    /** Whether the node showing [text] takes room on screen once laid out, as a device lays out before it draws. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun laidOut(text: String): Boolean {
        settle()
        views(activity.window.decorView).forEach { (it as? RootForTest)?.measureAndLayoutForTest() }
        return !node(text).boundsInRoot.isEmpty
    }

    /** Taps the first enabled control showing [text] (a disabled one with the same text is passed over). */
    fun tap(text: String) {
        settle()
        val controls = nodes().filter { text in textsOf(it) }.map { generateSequence(it) { n -> n.parent }.first { n -> SemanticsActions.OnClick in n.config } }
        (controls.firstOrNull { SemanticsProperties.Disabled !in it.config } ?: node(text).let { error("\"$text\" is disabled") })
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the field labelled [label]. */
    fun type(label: String, text: String) {
        settle()
        generateSequence(node(label)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.SetText)?.action }.invoke(AnnotatedString(text))
        settle()
    }

    /** Runs the main thread, its clock moving, until [done] holds, as answers come from other threads. */
    fun settle(done: () -> Boolean = { true }) {
        Waits.until(Duration.ofMillis(50), done)
    }
}
