package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Holds a text so its row keeps the text's own width. */
@Composable
fun TextWrapper(content: @Composable () -> Unit) {
    Box { content() }
}

/** A click flips the expanded state; no state, no click. */
fun Modifier.expandable(expanded: MutableState<Boolean>?): Modifier =
    if (expanded == null) this else clickable { expanded.value = !expanded.value }
