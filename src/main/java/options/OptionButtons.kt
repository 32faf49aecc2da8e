package options

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import I0.color
import T.compose
import app.ui.order.ComposeHelpers
import avatar.AvatarStyleInput
import style.OptionStyle

/** The avatar style picker's round option buttons. */
object OptionButtons {
    /**
     * The compiled form of [ComposeHelpers.showAvatar]: the style's picture on its colour, ringed
     * while [selected]; [label] tells what it is. Default mask: bit 0 modifier, 4 size (48).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun optionButton(
        modifier: Modifier?, style: OptionStyle, selected: Boolean, label: String?, size: Float, onClick: Function<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        ComposeHelpers.showAvatar(
            if (mask and 1 != 0 || modifier == null) Modifier else modifier,
            AvatarStyleInput(color(style.color), color(style.accent), style.icon),
            selected, label.orEmpty(), if (mask and 16 != 0) 48f else size,
        ) { (onClick as () -> Any?)() }
    }
}
