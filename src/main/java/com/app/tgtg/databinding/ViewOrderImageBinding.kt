/*
 * Inflates a layout whose root is itself the ImageView, so the binding's root and image are the
 * same view.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

/** An order row's picture, for pictures Compose doesn't load itself. */
class ViewOrderImageBinding(private val rootView: ImageView, val image: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewOrderImageBinding {
            // Inflating without attaching returns the layout's own root, which the cast needs.
            // Passing parent still gives it that parent's layout params.
            val view = inflater.inflate(R.layout.view_order_image, parent, false) as ImageView
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return ViewOrderImageBinding(view, view)
        }
    }
}
