// Stand-in for a merged logo composable under the readable name components.LogoViews.logo: the logo
// content drawn in the modifier's box with the mapped model.
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import T.compose

object LogoViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun logo(content: functions.LogoContent, modifier: Modifier, mapper: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            Box(modifier) { content((mapper as Function1<Any?, Any?>).invoke(null), currentComposer, 0) }
        }
}
