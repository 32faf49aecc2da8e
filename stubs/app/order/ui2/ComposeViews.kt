// Stand-in for androidx.compose.ui's ComposeView.setContent as compiled code calls it, with the
// composable lambda passed as an object (b0.b_2).
package app.order.ui2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

fun ComposeView.setContent(content: b0.b_2) = setContent { content.invoke(currentComposer, 0) }
