/*
 * Adapts CheckoutAddressContainerBinding.inflate into a Function3 of inflater, parent and attach
 * flag, shared through the single INSTANCE.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import databinding.CheckoutAddressContainerBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class CheckoutAddressContainerInflater :
    FunctionReferenceImpl(
        3,
        CheckoutAddressContainerBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/app/obnedor/databinding/CheckoutAddressContainerBinding;",
        0
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {

    companion object {
        @JvmField
        val INSTANCE = CheckoutAddressContainerInflater()
    }

    /**
     * Inflates without attaching, then adds the view to p1 only when p2 is true, which requires a
     * non-null p1. The root must be a FragmentContainerView and fills both binding arguments.
     */
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): CheckoutAddressContainerBinding {
        val view = p0.inflate(2131558493, p1, false)
        if (p2) {
            p1!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val containerView = view as FragmentContainerView
        return CheckoutAddressContainerBinding(containerView, containerView)
    }
}
