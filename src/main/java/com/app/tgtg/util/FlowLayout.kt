/*
 * Places children left to right in rows and starts a new row when the next child, with its
 * margins, would pass the right padding. onMeasure and onLayout both walk the children from
 * wrapInLayout() using the same wrap test. onMeasure adds up row widths and row heights to size
 * the view, and onLayout then positions each child from its measured size. Both passes add the two
 * spacing values, which init reads once from styled attributes.
 */
package com.app.tgtg.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.di.StyleAttrs
import app.ui.order.wrapInLayout

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Only app.model.LayoutParams pass this check, and both layout passes cast to that type
     * without testing it first.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is app.model.LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return app.model.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return app.model.LayoutParams(context, attrs)
    }

    /**
     * The new params are built from width and height alone, so no other field of p is passed on.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return app.model.LayoutParams(p.width, p.height)
    }

    /**
     * Gap in pixels added after each child in a row; it stays 0 when the attribute is absent.
     */
    private val horizontalSpacing: Int
    /**
     * Gap in pixels added between rows; it stays 0 when the attribute is absent.
     */
    private val verticalSpacing: Int

    override fun onLayout(b: Boolean, left: Int, top: Int, r: Int, b1: Int) {
        // Rows may extend from paddingLeft up to this width minus paddingRight.
        val width = r - left
        var x = paddingLeft
        var y = paddingTop
        var maxChildHeight = 0

        for (child in wrapInLayout()) {
            val lp = child.layoutParams as app.model.LayoutParams

            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // Wrap to the next line when the child does not fit
            if (x + childWidth > width - paddingRight) {
                // The next row starts below the tallest child of the finished row. For example,
                // children 30 and 40 px tall with 8 px spacing move y down by 48.
                x = paddingLeft
                y += maxChildHeight + verticalSpacing
                maxChildHeight = 0
            }

            // The margins are applied inside the child's slot, and the child keeps its measured
            // size.
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight
            child.layout(left, top, right, bottom)

            x += childWidth + horizontalSpacing
            // Tracks the tallest child in the current row, margins included, for the next wrap.
            maxChildHeight = if (maxChildHeight < childHeight) childHeight else maxChildHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        var maxWidth = 0
        var width = 0
        var lineHeight = 0
        var totalHeight = 0
        for (child in wrapInLayout()) {
            // measureChild is given this view's own specs, so each child is measured against the
            // full size minus padding, without its margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as app.model.LayoutParams
            // A new line starts when this child and its margins would overflow the
            // width inside the padding.
            if (child.measuredWidth + width + lp.leftMargin + lp.rightMargin > widthSize - paddingLeft - paddingRight) {
                // The finished row's width goes into maxWidth, and the overflowing child opens a
                // new row.
                maxWidth = if (maxWidth < width) width else maxWidth
                width = child.measuredWidth + lp.leftMargin + lp.rightMargin + horizontalSpacing
                totalHeight += lineHeight + verticalSpacing
                lineHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            } else {
                width = width + child.measuredWidth + lp.leftMargin + lp.rightMargin + horizontalSpacing
                lineHeight =
                    if (lineHeight < child.measuredHeight + lp.topMargin + lp.bottomMargin) child.measuredHeight + lp.topMargin + lp.bottomMargin else lineHeight
            }
        }
        // The last row is never folded in inside the loop, so it is compared here.
        width = if (maxWidth < width) width else maxWidth

        // Each line is counted at its own tallest child, plus spacing between lines. For example,
        // 3 lines at 40 px with 8 px spacing give 40*3 + 2*8 = 136.
        val height = totalHeight + lineHeight

        val wideSize = width + paddingLeft + paddingRight
        val highSize = height + paddingTop + paddingBottom
        // Only an EXACTLY spec fixes the size; otherwise the content size plus padding is used as
        // it stands.
        val wSize = if (widthMode == View.MeasureSpec.EXACTLY) widthSize else wideSize
        val hSize = if (heightMode == View.MeasureSpec.EXACTLY) heightSize else highSize
        setMeasuredDimension(wSize, hSize)
        this.requestLayout()
    }

    init {
        // The spacing fields are vals without initializers, so they must be assigned here, and
        // finally recycles the TypedArray even if a read throws.
        val a = context
            .obtainStyledAttributes(attrs, StyleAttrs.switchAttrs)
        try {
            horizontalSpacing =
                a.getDimensionPixelSize(0, 0)
            verticalSpacing = a.getDimensionPixelSize(
                3,
                0
            )
        } finally {
            a.recycle()
        }
    }
}
