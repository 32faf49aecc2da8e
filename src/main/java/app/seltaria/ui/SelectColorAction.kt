package app.seltaria.ui

import androidx.compose.runtime.MutableState
import l0.u_2
import theme.AppColors

/**
 * The avatar style picker's colour swatch [kind] (1, 2, 3): its applied colour becomes the colour
 * state's background and its own colour the accent.
 */
class SelectColorAction(
    @JvmField val kind: Int,
    @JvmField val colorState: MutableState<Any?>,
    @JvmField val accentState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                colorState.value = u_2(AppColors.firstSwatchApplied)
                accentState.value = u_2(AppColors.firstSwatch)
            }
            2 -> {
                colorState.value = u_2(AppColors.secondSwatchApplied)
                accentState.value = u_2(AppColors.secondSwatch)
            }
            else -> {
                colorState.value = u_2(AppColors.thirdSwatchApplied)
                accentState.value = u_2(AppColors.thirdSwatch)
            }
        }
    }
}
