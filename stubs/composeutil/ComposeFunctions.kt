// Stand-in for R8-outlined Compose helpers under the readable names composeutil.ComposeFunctions
// (node updates, the invalid-applier check, painter and string resources, composed modifiers) and
// composeutil.Texts (material's Text as compiled code calls it), handed to the same helpers as
// material.ComposeHelpers.
package composeutil

import R.l0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.res.stringResource
import T.compose

typealias Texts = material.TextKt

object ComposeFunctions {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = l0_2.a1(composer, value, setter)

    @JvmStatic fun invalidApplier(): Unit = l0_2.t0()

    @JvmStatic fun painter(id: Int, composer: Composer): Painter = l0_2.R0(id, composer)

    @JvmStatic fun string(id: Int, composer: Composer): String = l0_2.h1(id, composer)

    @JvmStatic fun formattedString(id: Int, args: Array<Any>, composer: Composer): String =
        composer.compose { stringResource(id, *args) }

    @JvmStatic fun composed(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        material.ComposeHelpers.composed(modifier, inspectorInfo, factory)
}
