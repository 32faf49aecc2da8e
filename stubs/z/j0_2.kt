// Stand-in for Compose animation's animateColorAsState under the short name z.j0_2.a, as compiled code
// calls it: the target as a packed colour, the spec, the label, the composer, changed flags and a
// default mask (bit 1 spec). The state it returns holds the animated colour boxed as l0.u_2.
package z

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import I0.color
import T.compose
import l0.u_2

object j0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Long, animationSpec: Any?, label: String, composer: Composer, changed: Int, mask: Int): State<u_2> {
        val spec = if (mask and 2 != 0 || animationSpec == null) spring<Color>() else animationSpec as AnimationSpec<Color>
        val animated = composer.compose { animateColorAsState(color(target), spec, label) }
        return object : State<u_2> {
            override val value: u_2 get() = u_2(animated.value.value.toLong())
        }
    }
}
