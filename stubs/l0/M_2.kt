// Stand-in for Compose ui's RectangleShape under the short name l0.M_2.a.
package l0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object M_2 {
    @JvmField val a: Shape = RectangleShape
}
