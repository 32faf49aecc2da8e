// Stand-in for Compose animation's enter and exit transitions under the short name
// androidx.compose.animation.b_2: c fadeIn(animationSpec, initialAlpha), d fadeOut(animationSpec,
// targetAlpha), each with a default mask (bit 0 spec, bit 1 alpha); h slideOutVertically(animationSpec,
// targetOffsetY) with its mask (bit 0 spec, bit 1 offset: half the height up), f shrinkVertically() at
// its defaults.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

object b_2 {
    @JvmStatic
    fun h(animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || animationSpec == null) slideOutVertically() else slideOutVertically(animationSpec)

    @JvmStatic
    fun f(): ExitTransition = shrinkVertically()

    @JvmStatic
    @JvmOverloads
    fun c(animationSpec: FiniteAnimationSpec<Float>?, mask: Int, initialAlpha: Float = 0f): EnterTransition =
        fadeIn(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec,
            if (mask and 2 != 0) 0f else initialAlpha)

    @JvmStatic
    @JvmOverloads
    fun d(animationSpec: FiniteAnimationSpec<Float>?, mask: Int, targetAlpha: Float = 0f): ExitTransition =
        fadeOut(if (mask and 1 != 0 || animationSpec == null) spring(stiffness = 1500f) else animationSpec,
            if (mask and 2 != 0) 0f else targetAlpha)
}
