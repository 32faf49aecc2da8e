// Stand-in for Compose animation's TweenSpec under the short name A.x0_2, as compiled code constructs it
// (durationMillis, delay, easing, default mask: bit 0 duration, 1 delay, 2 easing): the real TweenSpec
// takes every call. A.f_2.i is tween(…) with the same default mask.
package A

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

class x0_2<T>(durationMillis: Int, delay: Int, easing: Easing?, mask: Int) :
    DurationBasedAnimationSpec<T> by f_2.i<T>(durationMillis, delay, easing, mask)

object f_2 {
    /** tween(durationMillis, delayMillis, easing) with a default mask. */
    @JvmStatic
    fun <T> i(durationMillis: Int, delay: Int, easing: Easing?, mask: Int): TweenSpec<T> = TweenSpec(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delay,
        if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
    )
}
