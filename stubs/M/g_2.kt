// Stand-in for Compose foundation's RoundedCornerShape.kt under the short name M.g_2: a CircleShape;
// b RoundedCornerShape(size in dp as a Float) or RoundedCornerShape(percent as an Int).
package M

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
