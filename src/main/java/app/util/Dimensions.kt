package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import T.m

object Dimensions {
    /** Converts pixels to dp with the composition's density; the composer is passed by hand. */
    fun pxToDp(px: Int, composer: Composer): Float = with(composer.m(LocalDensity)) { px.toDp().value }
}
