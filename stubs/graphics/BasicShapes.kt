// Stand-in for Compose's RectangleShape under the readable name graphics.BasicShapes.rectangle: the
// same as l0.M_2.a.
package graphics

object BasicShapes {
    @JvmField val rectangle: androidx.compose.ui.graphics.Shape = l0.M_2.a
}
