package confirm

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import avatar.AvatarStyleInput
import l0.u_2

/**
 * The avatar style picker's confirm: hands the chosen style (the colour state's background, the
 * accent state's picture colour, the icon state's picture) to [onConfirm], then closes the picker.
 */
class ConfirmCustomizationAction(
    @JvmField val iconState: MutableIntState,
    @JvmField val colorState: MutableState<Any?>,
    @JvmField val accentState: MutableState<Any?>,
    @JvmField val onClose: kotlin.jvm.functions.Function0<*>,
    @JvmField val onConfirm: kotlin.jvm.functions.Function1<*, *>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val style = AvatarStyleInput((colorState.value as u_2).color, (accentState.value as u_2).color, iconState.intValue)
        (onConfirm as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(style)
        onClose.invoke()
    }
}
