// Stand-in for merged Compose helpers under the readable names material.UiHelpers and
// material.TextLabel, each the same helper R.l0_2 (or R.j3_2) holds under a short name: dimenOf
// (dimensionResource), stringOf, painterOf, applyUpdate (Updater.set), reportInvalidApplier,
// composedWith (composed); TextLabel.show (Text).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.InspectorInfo
import R.j3_2
import R.l0_2

object UiHelpers {
    @JvmStatic fun dimenOf(id: Int, composer: Composer): Float = l0_2.X(id, composer)

    @JvmStatic fun stringOf(id: Int, composer: Composer): String = l0_2.h1(id, composer)

    @JvmStatic fun painterOf(id: Int, composer: Composer): Painter = l0_2.R0(id, composer)

    @JvmStatic fun applyUpdate(composer: Composer, value: Any?, setter: Function2<*, *, *>) = l0_2.a1(composer, value, setter)

    @JvmStatic fun reportInvalidApplier(): Unit = l0_2.t0()

    @JvmStatic fun composedWith(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: Any): Modifier =
        l0_2.P(modifier, inspectorInfo, factory)
}

object TextLabel {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: I0.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = j3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}
