package app.order.ui2

import geometry.CornerRadiusHelper
import geometry.RoundRectValue
import geometry.SizeValue
import graphics.GenericShapeScope
import graphics.ShapeBuilder
import kotlin.jvm.internal.Ref
import lambdas.BindingInflater
import material.UiHelpers
import unit.LayoutDirectionValue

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
     * Both branches read the FloatRef elements on every call, so later changes to notchHeight,
     * cornerRadius or notchWidth show up in the next outline. notchOffset is fixed at
     * construction.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        when (variant) {
            0 -> {
                val shapeScope = o as GenericShapeScope
                val size = o1 as SizeValue
                // Layout direction is only cast, so in right-to-left layouts the notch still sits
                // notchOffset from the left edge.
                o2 as LayoutDirectionValue
                // The body starts notchHeight below the top so the triangle fits above it. For
                // example, height 100 and notchHeight 12 give a body from y 12 to y 100.
                val rect = UiHelpers.rectOf(UiHelpers.offsetOf(0.0f, notchHeight.element + 0.0f), UiHelpers.offsetOf(SizeValue.widthOf(size.packedValue), SizeValue.heightOf(size.packedValue)))
                val radius = UiHelpers.cornerRadiusOf(cornerRadius.element, cornerRadius.element)
                // All four corners share one radius, with x equal to y.
                val corner = UiHelpers.cornerRadiusOf(CornerRadiusHelper.xOf(radius), CornerRadiusHelper.yOf(radius))
                val roundRect = RoundRectValue(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner)
                val shapeBuilder = shapeScope as ShapeBuilder
                shapeBuilder.addRoundedRect(roundRect)
                // Triangle pointing up above the card body
                shapeBuilder.path.moveTo(notchWidth.element + notchOffset, notchHeight.element + 0.0f)
                // The apex sits over the middle of the base. With notchWidth 20 and notchOffset
                // 10, the base ends are at x 30 and x 10, and the apex is at x 20.
                shapeBuilder.lineTo(notchWidth.element / 2 + notchOffset, 0.0f)
                shapeBuilder.lineTo(notchOffset, 0.0f + notchHeight.element)
                return Unit
            }
            else -> {
                val shapeScope = o as GenericShapeScope
                val size = o1 as SizeValue
                o2 as LayoutDirectionValue
                // The body ends notchHeight above the bottom. Height 100 and notchHeight 12 put
                // its bottom at y 88 and the apex at y 100.
                val rect = UiHelpers.rectOf(UiHelpers.offsetOf(0.0f, 0.0f), UiHelpers.offsetOf(SizeValue.widthOf(size.packedValue), SizeValue.heightOf(size.packedValue) - notchHeight.element))
                val radius = UiHelpers.cornerRadiusOf(cornerRadius.element, cornerRadius.element)
                val corner = UiHelpers.cornerRadiusOf(CornerRadiusHelper.xOf(radius), CornerRadiusHelper.yOf(radius))
                val roundRect = RoundRectValue(rect.left, rect.top, rect.right, rect.bottom, corner, corner, corner, corner)
                val shapeBuilder = shapeScope as ShapeBuilder
                shapeBuilder.addRoundedRect(roundRect)
                // Triangle pointing down below the card body
                shapeBuilder.path.moveTo(notchWidth.element + notchOffset, SizeValue.heightOf(size.packedValue) - notchHeight.element)
                shapeBuilder.lineTo(notchWidth.element / 2 + notchOffset, SizeValue.heightOf(size.packedValue))
                shapeBuilder.lineTo(notchOffset, SizeValue.heightOf(size.packedValue) - notchHeight.element)
                return Unit
            }
        }
    }
}
