// Stand-in for a merged Compose modifier-factory lambda (kind 50: the box-measuring modifier), as
// AppUiUtils.applyLayoutModifier passes it to Modifier.composed.
package app.misc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.runtime.MeasureState

@Suppress("UNUSED_PARAMETER")
fun ComposedModifierFactory(kind: Int, state: MeasureState, flags: Int): @Composable Modifier.() -> Modifier =
    { then(state.modifier()) }
