/*
 * Compound view with a title and a body. Every constructor inflates the layout through
 * applyAttributes, and the two that take an AttributeSet also read the title text, vertical
 * padding and title style from styled attributes. setContent shows the body text, and setTitle
 * sets the title from a string or a resource.
 */
package infoviews

import android.content.Context
import android.content.res.TypedArray
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.StyleAttrs
import app.model.ImageLoader
import bindings.TitledBodyBinding
import styling.TextStyler
import viewutils.ViewExtensions

class TitledBodyView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, context.obtainStyledAttributes(attrs, StyleAttrs.cardAttrs, 0, 0))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(context, context.obtainStyledAttributes(attrs, StyleAttrs.cardAttrs, defStyle, 0))
    }

    constructor(context: Context) : super(context) {
        // Without attributes only inflation happens, so the title, padding and style stay as the
        // layout defines them.
        applyAttributes(context, null)
    }

    /**
     * Assigned in applyAttributes, which every constructor calls, so it is set once construction
     * ends.
     */
    lateinit var binding: TitledBodyBinding

    fun applyAttributes(context: Context, attr: TypedArray?) {
        val inflater = LayoutInflater.from(context)
        val view = TitledBodyBinding.inflate(inflater, this, true)
        binding = view
        if (attr != null) {
            try {
                view.titleText = attr.getString(0)
                view.container.setPadding(
                    0,
                    attr.getDimension(1, ImageLoader.dpToPx(10).toFloat()).toInt(),
                    0,
                    attr.getDimension(1, ImageLoader.dpToPx(10).toFloat()).toInt()
                )
                // Falls back to a fixed style resource when attribute 2 is absent.
                val resourceId = attr.getResourceId(2, 2132083157)
                val title = view.title
                TextStyler.applyStyle(title, resourceId)
            } finally {
                // Recycling in finally releases the TypedArray even if a read throws.
                attr.recycle()
            }
        }
    }

    fun setContent(body: Spanned) {
        binding.body.text = body
        // Makes the body visible on each call, whatever its visibility was before.
        ViewExtensions.setVisible(binding.body, true)
    }

    fun setTitle(title: String?) {
        binding.titleText = title
    }

    fun setTitle(resId: Int) {
        binding.titleText = context.getString(resId)
    }
}
