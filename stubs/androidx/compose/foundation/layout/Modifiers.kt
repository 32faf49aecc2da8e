// Stand-in for Compose foundation's size and padding modifiers under the short names compiled code
// uses: d_2 (SizeKt: a fillMaxWidth, c fillMaxSize, c(…, fraction) fillMaxHeight, g heightIn, h
// height, k and n width, l size, p wrapContentHeight, q wrapContentWidth) and c_2 (PaddingKt: n all
// sides, o and p horizontal/vertical, q and r each side, h height(IntrinsicSize); c the Spacer
// composable). A set bit n of a mask leaves argument n at its default.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import T.compose

object d_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun g(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** The same height, as the profile header and toggle button call it. */
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun l(modifier: Modifier?, size: Float): Modifier = (modifier ?: Modifier).size(size.dp)

    @JvmStatic fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    @JvmStatic
    fun q(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)
}

object c_2 {
    @JvmStatic fun c(modifier: Modifier, composer: Composer) = composer.compose { Spacer(modifier) }

    /** The navigation bar's padding (a guess from the one-argument call on a full screen). */
    @JvmStatic fun i(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    @JvmStatic fun n(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun h(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** The same with the vertical padding left at its default (mask bit 2). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, mask: Int): Modifier = modifier.padding(horizontal = horizontal.dp)

    @JvmStatic
    fun p(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = masked(horizontal, mask, 0).dp, vertical = masked(vertical, mask, 1).dp)

    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun r(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(masked(start, mask, 0).dp, masked(top, mask, 1).dp, masked(end, mask, 2).dp, masked(bottom, mask, 3).dp)

    private fun masked(value: Float, mask: Int, bit: Int): Float = if (mask and (1 shl bit) != 0) 0f else value
}
