// Stand-in for R8-outlined composer sequences under the short name s2.r_2: u is part of Compose's
// Updater.set (store the value in the remember slot and apply it to the node); m opens two groups
// and reads the remember slot; w and x are AnimatedContentTransitionScope.slideIntoContainer and
// slideOutOfContainer towards a direction (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End) with a spec.
package s2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntOffset
import T.Z

object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    @JvmStatic
    fun m(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.Z(outerKey)
        composer.Z(innerKey)
        return composer.rememberedValue()
    }

    @JvmStatic
    fun w(scope: AnimatedContentTransitionScope<*>, direction: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(slideDirection(direction), spec)

    @JvmStatic
    fun x(scope: AnimatedContentTransitionScope<*>, direction: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(slideDirection(direction), spec)

    private fun slideDirection(value: Int): SlideDirection = when (value) {
        0 -> SlideDirection.Left
        1 -> SlideDirection.Right
        2 -> SlideDirection.Up
        3 -> SlideDirection.Down
        4 -> SlideDirection.Start
        else -> SlideDirection.End
    }
}
