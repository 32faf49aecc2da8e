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

/** The Compose content of every shown window (a screen's and its dialogs'), read and tapped by its texts. */
object ShownWindows {
    private fun nodes(view: View): List<SemanticsNode> =
        (view as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(false).orEmpty() +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } }.orEmpty())

    fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.flatMap { nodes(it) }

    fun texts(): List<String> = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs the main thread until [what] holds for the shown texts; gives the texts last shown. */
    fun waitFor(what: (List<String>) -> Boolean): List<String> {
        var shown = emptyList<String>()
        Waits.until { shown = texts(); what(shown) }
        return shown
    }

    /** Clicks the nearest clickable node holding the first node that shows [text] inside a clickable one (a title of the same text is passed over). */
    fun tap(text: String) {
        nodes().filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action } }
            .invoke()
    }
}
