// Stand-in for merged Compose helpers under the readable name material.ComposeHelpers (the members
// R.l0_2 holds under short names, which take each call): stringResource, painterResource.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import R.l0_2

object ComposeHelpers {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = l0_2.h1(id, composer)

    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = l0_2.R0(id, composer)
}
