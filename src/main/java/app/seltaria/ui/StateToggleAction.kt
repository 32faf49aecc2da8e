package app.seltaria.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import T.compose

/**
 * The composed modifier factory of the flash-sale tooltip's dimmed background: a click without a
 * ripple that turns the overlay state's flag over (kind 0), hiding the shown tooltip.
 */
class StateToggleAction(
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : Gc.n_2<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        (modifier as Modifier).clickable(remember { MutableInteractionSource() }, null) {
            state.value = !(state.value as Boolean)
        }
    }
}
