/*
 * Draws a ticket-like outline into a caller-supplied Path, rounding all four corners with
 * cornerRadius and cutting a curved notch into each side edge, centred bottomInset above the
 * bottom. The outline runs clockwise from the top-left corner, down the right edge through its
 * notch, across the bottom, and up the left edge through its notch, then closes. layoutDirection
 * is never read, so the outline does not mirror.
 */
package app.order.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class TicketCornerShape(
    val cornerRadius: Float,
    val bottomInset: Float
) : Function3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(
        path: Path,
        size: Size,
        layoutDirection: LayoutDirection
    ) {
        val diameter = 2 * cornerRadius

        // Top-left corner
        path.arcTo(Rect(0.0f, 0.0f, diameter, diameter), 180.0f, 90.0f, false)

        // Top-right corner
        path.lineTo(size.width - diameter, 0.0f)
        // With forceMoveTo false, arcTo joins the current point to the arc start with a straight
        // line, so a lineTo that ends one diameter from an edge still meets an arc that starts one
        // radius from it.
        path.arcTo(Rect(size.width - diameter, 0.0f, size.width, diameter), -90.0f, 90.0f, false)

        // Notch in the right edge
        val rightTop = Offset(size.width, size.height - bottomInset - cornerRadius)
        // For a 200×100 size with cornerRadius 10 and bottomInset 40, the notch runs from (200,
        // 50) to (200, 70), pulled toward (185, 60). It stays between the corner arcs only when
        // bottomInset lies between 3 × cornerRadius and height − 3 × cornerRadius.
        val rightControl = Offset(size.width - cornerRadius * 1.5f, size.height - bottomInset)
        val rightBottom = Offset(size.width, size.height - bottomInset + cornerRadius)
        path.lineTo(rightTop.x, rightTop.y)
        // The first control point equals the start point, so the curve leaves the edge gently and
        // bends in toward rightControl.
        path.cubicTo(rightTop.x, rightTop.y, rightControl.x, rightControl.y, rightBottom.x, rightBottom.y)

        // Bottom-right corner
        path.lineTo(size.width, size.height - diameter)
        path.arcTo(
            Rect(size.width - diameter, size.height - diameter, size.width, size.height),
            0.0f,
            90.0f,
            false
        )

        // Bottom-left corner
        path.lineTo(diameter + 0.0f, size.height)
        path.arcTo(Rect(0.0f, size.height - diameter, diameter, size.height), 90.0f, 90.0f, false)

        // Notch in the left edge
        val leftTop = Offset(0.0f, size.height - bottomInset - cornerRadius)
        val leftControl = Offset(cornerRadius * 1.5f + 0.0f, size.height - bottomInset)
        val leftBottom = Offset(0.0f, size.height - bottomInset + cornerRadius)
        // The path is travelling upward here, so the left notch starts at its lower point and ends
        // at the upper one.
        path.lineTo(leftBottom.x, leftBottom.y)
        path.cubicTo(leftBottom.x, leftBottom.y, leftControl.x, leftControl.y, leftTop.x, leftTop.y)

        // Close the shape
        path.lineTo(0.0f, 0.0f + cornerRadius)
        // The preceding lineTo returns to (0, cornerRadius), where the top-left arc begins, so the
        // outline closes without a gap.
        path.close()
    }
}
