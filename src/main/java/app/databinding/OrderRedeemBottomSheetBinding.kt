/*
 * Holds the redeem sheet's child views. Each one is found by id from the root inside the
 * constructor, so a missing id fails as soon as the binding is built rather than on first use.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderRedeemer

/**
 * The order redeem sheet's views (layout order_redeem_bottom_sheet): the order, its redeemer (swipe
 * or button), then the confirmation animation in two steps.
 */
class OrderRedeemBottomSheetBinding(private val rootView: View) : ViewBinding {
    val imClose: ImageView = rootView.findViewById(R.id.imClose)
    val specialRewardView: ComposeView = rootView.findViewById(R.id.specialRewardView)
    val contentContainer: LinearLayout = rootView.findViewById(R.id.contentContainer)
    val storeNameBottomSheet: TextView = rootView.findViewById(R.id.storeNameBottomSheet)
    val tvBottomsheetItemName: TextView = rootView.findViewById(R.id.tvBottomsheetItemName)
    val quantityText: TextView = rootView.findViewById(R.id.quantityText)
    val orderIdText: TextView = rootView.findViewById(R.id.orderIdText)
    val redeemContainer: LinearLayout = rootView.findViewById(R.id.redeemContainer)
    /**
     * The lookup is assigned to the custom OrderRedeemer type, so the view with this id in the
     * layout must be of that class.
     */
    val orderRedeemer: OrderRedeemer = rootView.findViewById(R.id.orderRedeemer)
    val tapToCollectView: View = rootView.findViewById(R.id.tapToCollectView)
    val firstStepView: LinearLayout = rootView.findViewById(R.id.firstStepView)
    val animationView: LottieAnimationView = rootView.findViewById(R.id.animationView)
    val animationViewStep2: LottieAnimationView = rootView.findViewById(R.id.animationViewStep2)

    /**
     * Returns the view that was passed to bind, not one of its children.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Lets Java callers write OrderRedeemBottomSheetBinding.bind(view). bind adds no checks of
         * its own, because every lookup runs in the constructor.
         */
        @JvmStatic
        fun bind(view: View): OrderRedeemBottomSheetBinding = OrderRedeemBottomSheetBinding(view)
    }
}
