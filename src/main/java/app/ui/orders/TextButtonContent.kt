package app.ui.orders

import androidx.compose.ui.Modifier
import T.*
import theme.AppColors
import theme.AppTextStyles
import theme.AppTypography

/**
 * Represents the content drawing logic for a styled button.
 *
 * @property kind Selects the variant: 0 uses fixed text styles, any other value an animated text color.
 * @property selected A boolean state indicating whether this button is selected.
 * This value is used to determine the button's color scheme.
 * @property text The text label to be displayed within the button.
 */
class TextButtonContent : Gc.n_2<Any?, Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val text: String

    @JvmField
    val selected: Boolean

    /**
     * Parameter order alone picks the variant: text first gives kind 1, the animated color.
     */
    constructor(text: String, selected: Boolean) {
        kind = 1
        this.text = text
        this.selected = selected
    }

    /**
     * Selected first gives kind 0, the fixed text styles.
     */
    constructor(selected: Boolean, text: String) {
        kind = 0
        this.selected = selected
        this.text = text
    }

    fun drawButton(scope: F.r0_2, composer: T.n_2, changedFlags: Int) {
        when (kind) {
            0 -> {
                // The skip check runs before any drawing; when the composer skips, the previous
                // text stays.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.s_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val style = if (selected) AppTextStyles.selectedButtonStyle else AppTextStyles.buttonStyle
                // Only this variant gets the 12 and 8 padding; the animated variant has none.
                val modifier = androidx.compose.foundation.layout.c_2.o(Modifier, 12f, 8f)
                R.j3_2.b(
                    text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65532
                )
                return
            }

            else -> {
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as T.s_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }
                val labelStyle = app.theme.Typography.label
                // Text color animates between the selected and the default color
                val animatedColor = z.j0_2.a(
                    if (selected) app.theme.ColorPalette.textAccent else app.theme.ColorPalette.textDefault,
                    null,
                    "",
                    composer,
                    384,
                    10
                )
                val style = I0.I_2.a(
                    3, 16744446, (animatedColor.value as l0.u_2).a, 0L, 0L, 0L,
                    null, labelStyle, null, null, null, null
                )
                R.j3_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65534
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Both branches call drawButton the same way; drawButton itself dispatches on kind.
        when (kind) {
            0 -> {
                drawButton(p1 as F.r0_2, p2 as T.n_2, (p3 as Number).toInt())
                return Unit
            }

            else -> {
                drawButton(p1 as F.r0_2, p2 as T.n_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
