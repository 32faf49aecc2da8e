// Stand-in for Compose foundation's helpers under the short name androidx.compose.foundation.a_2:
// c Image(painter, …) with a default mask (bit 3 alignment, 4 contentScale, 5 alpha, 6 colorFilter);
// d background(brush) with a default mask (bit 2 alpha); e background(color, shape) with a packed
// colour; g border(width in dp, packed colour, shape); k clickable(onClick) with a default mask (bit
// 0 enabled, 1 onClickLabel, 2 role); j clickable(interactionSource, indication, onClick) with a
// default mask (bit 2 enabled, 3 onClickLabel, 4 role).
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import I0.color
import T.compose

object a_2 {
    @JvmStatic
    fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (mask and 4 != 0 || modifier == null) Modifier else modifier,
            alignment = if (mask and 8 != 0 || alignment == null) Alignment.Center else alignment,
            contentScale = if (mask and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
            alpha = if (mask and 32 != 0) DefaultAlpha else alpha,
            colorFilter = if (mask and 64 != 0) null else colorFilter,
        )
    }

    @JvmStatic
    fun d(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, alpha: Float, mask: Int): Modifier =
        modifier.background(brush, alpha = if (mask and 4 != 0) 1f else alpha)

    @JvmStatic
    fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

    fun e(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, color(color), shape)

    /** The same border with the colour as a Color. */
    @JvmStatic
    fun g(modifier: Modifier, width: Float, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    /** clickable with a role (mask bit 1 leaves the label, here the role, at its default). */
    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, role: androidx.compose.ui.semantics.Role, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(enabled = enabled, role = role, onClick = onClick)

    @JvmStatic
    fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    @JvmStatic
    fun j(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )
}
