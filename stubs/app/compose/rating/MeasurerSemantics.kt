// Stand-in for constraintlayout-compose's semantics block under the name
// app.compose.rating.MeasurerSemantics: a compiled ConstraintLayout hands its measurer to the
// semantics tree as design info (an internal property for tooling); here it sets nothing.
package app.compose.rating

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.constraint.LayoutMeasurer

@Suppress("UNUSED_PARAMETER")
class MeasurerSemantics(val measurer: LayoutMeasurer, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
