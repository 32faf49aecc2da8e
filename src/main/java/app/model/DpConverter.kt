package app.model

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Screen pixels as density-independent pixels. */
object DpConverter {
    fun pxToDp(px: Int): Dp = floatPxToDp(px.toFloat())

    fun floatPxToDp(px: Float): Dp = (px / Resources.getSystem().displayMetrics.density).dp
}
