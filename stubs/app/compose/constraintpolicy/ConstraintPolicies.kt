// Stand-in for constraintlayout-compose's rememberConstraintLayoutMeasurePolicy (internal to the
// library) under the name app.compose.constraintpolicy.ConstraintPolicies, as compiled code calls it:
// a pair of the measure policy (each child measured within the layout's constraints and placed at
// the top left, the layout as large as its largest child) and the callback that asks for a new
// measure (it flips the remembered flag).
package app.compose.constraintpolicy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.constraint.LayoutMeasurer
import app.compose.constraint.LayoutScope

object ConstraintPolicies {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun rememberMeasurePolicy(scope: LayoutScope, flag: MutableState<*>, measurer: LayoutMeasurer, composer: Composer): Pair<MeasurePolicy, Function0<Unit>> {
        var pair = composer.rememberedValue()
        if (pair === Composer.Empty) {
            val policy = MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                measurer.width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                measurer.height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(measurer.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                    measurer.height.coerceIn(constraints.minHeight, constraints.maxHeight)) {
                    placeables.forEach { it.place(0, 0) }
                }
            }
            val flip: Function0<Unit> = { (flag as MutableState<Any?>).value = !(flag.value as Boolean) }
            pair = Pair(policy, flip)
            composer.updateRememberedValue(pair)
        }
        return pair as Pair<MeasurePolicy, Function0<Unit>>
    }
}
