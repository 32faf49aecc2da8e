package app.databinding

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** The order redeem sheet's views: the swipe step, then the confirmation animation. */
class OrderRedeemBottomSheetBinding(
    val root: View,
    val firstStepView: View,
    val animationViewStep2: LottieAnimationView,
)
