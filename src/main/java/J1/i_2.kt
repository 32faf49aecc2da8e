package J1

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.BindingBase

/** The data-binding base under its short name: S0 inflates a layout into its binding. */
object i_2 {
    @JvmStatic
    fun S0(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean, component: Any?): BindingBase =
        BindingBase.inflateInternal(inflater, layoutId, parent, attachToParent, component)
}
