// Stand-in: animateColorAsState as compiled code calls it (target packed, spec and label, mask), its
// state holding the boxed colour (l0.u_2).
package coloranimation

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import T.compose

object ColorAnimations {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun animateColor(target: Long, spec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<Any?> =
        composer.compose {
            val animated = animateColorAsState(Color(target.toULong()), label = label)
            derivedStateOf<Any?> { l0.u_2(animated.value.value.toLong()) }
        }
}
