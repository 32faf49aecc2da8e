// Stand-in for Compose's shapes under the readable names shape.Shapes and shape.RoundedShapes, the same
// as shapes.Shapes: rounded(percent) is RoundedCornerShape (M.g_2.b).
package shape

typealias Shapes = shapes.Shapes

object RoundedShapes {
    @JvmStatic fun rounded(percent: Int) = M.g_2.b(percent)

    @JvmField val CIRCLE: androidx.compose.ui.graphics.Shape = M.g_2.a
}
