package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The base of the app's data-binding classes (androidx.databinding's ViewDataBinding is not
 * served): inflates a layout into its binding class.
 */
abstract class BindingBase(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** The binding of [layoutId]'s layout, the generated mapper's choice by layout. */
        @JvmStatic
        fun inflateInternal(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, component: Any?): BindingBase {
            val root = inflater.inflate(layoutId, parent, attachToParent)
            return when (layoutId) {
                2131558705 -> PollingBinding(root)
                2131558707 -> LoadingBinding(root)
                2131558655 -> databinding.ItemCouponBinding(root)
                else -> throw IllegalArgumentException("No binding for layout $layoutId")
            }
        }
    }
}

class LoadingBinding(root: View) : BindingBase(root)

class PollingBinding(root: View) : BindingBase(root)
