// Stand-in for Compose ui's Layout(content, modifier, measurePolicy) under the name
// androidx.compose.ui.layout.MeasuredLayout, as compiled code calls it (composer by hand).
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import T.compose

object MeasuredLayout {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun layout(modifier: Modifier, content: Any, measurePolicy: MeasurePolicy, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            Layout(content = { (content as (Composer, Int) -> Unit)(currentComposer, 0) }, modifier = modifier, measurePolicy = measurePolicy)
        }
}
