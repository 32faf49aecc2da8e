package app.model

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Screen pixels as density-independent pixels. */
object DpConverter {
    fun pxToDp(px: Int): Dp = floatPxToDp(px.toFloat())

    fun floatPxToDp(px: Float): Dp = (px / Resources.getSystem().displayMetrics.density).dp

    /** Pixels as dp with the composition's density (LocalDensity), as compiled callers pass the composer. */
    fun intToDp(px: Int, composer: Composer): Float = pxToDp(px.toFloat(), composer)

    fun pxToDp(px: Float, composer: Composer): Float = px / composer.consume(LocalDensity).density
    /** A text size that keeps its size whatever the user's font scale. */
    fun fontSize(size: TextUnit): TextUnit = (size.value / Resources.getSystem().configuration.fontScale).sp
}
