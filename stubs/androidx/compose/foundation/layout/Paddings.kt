// Stand-in for Compose foundation's padding modifiers and Spacer under the readable name
// androidx.compose.foundation.layout.Paddings, each the same call as in c_2: padding and paddingMasked
// (each side, a default mask, c_2.r), paddingSymmetric and paddingSymmetricMasked (c_2.p), paddingAll
// (c_2.n), spacer (c_2.c), paddingValues (padding(PaddingValues)).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        c_2.r(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        c_2.r(modifier, start, top, end, bottom, mask)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        c_2.p(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        c_2.p(modifier, horizontal, vertical, 0)

    @JvmStatic fun paddingSymmetricMasked(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        c_2.p(modifier, horizontal, vertical, mask)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = c_2.n(modifier, all)

    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = c_2.c(modifier, composer)
}
