// Stand-in for Compose's shapes under the readable name shapes.Shapes: rounded(percent) is
// RoundedCornerShape (M.g_2.b), RECTANGLE RectangleShape (l0.M_2.a), CIRCLE CircleShape (M.g_2.a).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmStatic fun rounded(percent: Int): RoundedCornerShape = M.g_2.b(percent)

    @JvmField val RECTANGLE: Shape = l0.M_2.a
    @JvmField val rectangle: Shape = l0.M_2.a
    @JvmField val CIRCLE: Shape = M.g_2.a
}
