/*
 * Builds the outline of a rounded card with a triangular notch into a Path that the caller
 * supplies, sized from the given Size. The card body is a rounded rectangle that gives up a strip
 * of notchHeight on the notch side, and the triangle sits in that strip. The FloatRef fields are
 * read on every call, so changes made to them after construction show up the next time the outline
 * is built.
 */
package app.order.ui2

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import lambdas.BindingInflater

/**
 * Outline of a rounded card with a triangular notch. Variant 0 puts the notch on the top edge,
 * any other variant on the bottom edge.
 */
class NotchShape(
    @JvmField val notchHeight: Ref.FloatRef,
    @JvmField val cornerRadius: Ref.FloatRef,
    @JvmField val notchOffset: Float,
    @JvmField val notchWidth: Ref.FloatRef,
    @JvmField val variant: Int,
) : BindingInflater<Any?, Any?, Any?, Any> {

    /**
     * The arguments must be a Path, a Size and a LayoutDirection, or the casts throw
     * ClassCastException. The direction is only cast and does not change the geometry.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (variant) {
            0 -> {
                val shapeScope = o as Path
                val size = o1 as Size
                o2 as LayoutDirection
                // The body starts notchHeight below the top edge. With a height of 10 and a size
                // of 200x100 it spans (0,10) to (200,100).
                val rect = Rect(Offset(0.0f, notchHeight.element + 0.0f), Offset(size.width, size.height))
                val radius = CornerRadius(cornerRadius.element, cornerRadius.element)
                val corner = CornerRadius(radius.x, radius.y)
                // All four corners use the same radius, taken from cornerRadius on each call.
                val roundRect = RoundRect(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner)
                val shapeBuilder = shapeScope
                shapeBuilder.addRoundRect(roundRect)
                // Triangle pointing up above the card body
                shapeBuilder.moveTo(notchWidth.element + notchOffset, notchHeight.element + 0.0f)
                // The apex sits above the middle of the base. With notchWidth 20 and notchOffset
                // 30, the base runs from x=50 to x=30 at y=notchHeight, and the apex is at (40,
                // 0).
                shapeBuilder.lineTo(notchWidth.element / 2 + notchOffset, 0.0f)
                shapeBuilder.lineTo(notchOffset, 0.0f + notchHeight.element)
                return Unit
            }
            else -> {
                val shapeScope = o as Path
                val size = o1 as Size
                o2 as LayoutDirection
                // The body ends notchHeight above the bottom edge, which leaves a strip below it
                // for the downward triangle.
                val rect = Rect(Offset(0.0f, 0.0f), Offset(size.width, size.height - notchHeight.element))
                val radius = CornerRadius(cornerRadius.element, cornerRadius.element)
                val corner = CornerRadius(radius.x, radius.y)
                val roundRect = RoundRect(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner)
                val shapeBuilder = shapeScope
                shapeBuilder.addRoundRect(roundRect)
                // Triangle pointing down below the card body
                shapeBuilder.moveTo(notchWidth.element + notchOffset, size.height - notchHeight.element)
                // The apex touches the bottom edge of the full size, while both base points lie on
                // the body's bottom edge.
                shapeBuilder.lineTo(notchWidth.element / 2 + notchOffset, size.height)
                shapeBuilder.lineTo(notchOffset, size.height - notchHeight.element)
                return Unit
            }
        }
    }
}
