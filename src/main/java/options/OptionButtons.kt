package options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import I0.color
import T.compose
import app.theme.ColorPalette
import style.OptionStyle

/** The avatar style picker's round option buttons. */
object OptionButtons {
    /**
     * A round button in the style's colour with its picture tinted in the accent, ringed while
     * [selected]; [label] tells what it is. Default mask: bit 0 modifier, 4 size (48).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun optionButton(
        modifier: Modifier?, style: OptionStyle, selected: Boolean, label: String?, size: Float, onClick: Function<*>,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val buttonSize = if (mask and 16 != 0) 48f else size
        val base = if (mask and 1 != 0 || modifier == null) Modifier else modifier
        val ring = if (selected) Modifier.border(BorderStroke(2.dp, ColorPalette.Primary), CircleShape) else Modifier
        Box(
            base.size(buttonSize.dp).then(ring).clip(CircleShape).background(color(style.color))
                .clickable { (onClick as () -> Any?)() }
                .semantics { if (label != null) contentDescription = label },
            contentAlignment = Alignment.Center,
        ) {
            if (style.icon != 0) Icon(painterResource(style.icon), contentDescription = null, tint = color(style.accent))
        }
    }
}
