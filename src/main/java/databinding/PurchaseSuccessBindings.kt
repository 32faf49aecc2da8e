package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.R

/** The purchase success screen: its root, which the share panel replaces, and the bought item. */
class PurchaseSuccessContentBinding(
    private val rootView: FrameLayout,
    val rootLayout: FrameLayout,
    val storeItemIncludeLayout: PurchaseSuccessItemBinding,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}

/** The bought item on the purchase success screen. */
class PurchaseSuccessItemBinding(private val rootView: View) : ViewBinding {
    val storeItemTitleTv: TextView = rootView.findViewById(R.id.storeItemTitleTv)
    val image: ImageView = rootView.findViewById(R.id.image)
    val ivStoreCoverImage: ImageView = rootView.findViewById(R.id.ivStoreCoverImage)

    override fun getRoot(): View = rootView

    companion object {
        fun bind(view: View): PurchaseSuccessItemBinding = PurchaseSuccessItemBinding(view)
    }
}

/** The purchase success screen of a charity purchase, bound by hand. */
class PurchaseSuccessCharityContentBinding(
    private val rootView: ConstraintLayout,
    val animationView: LottieAnimationView,
    val continueButton: Button,
    val notificationPopupButton: Button,
    val paidPriceTv: TextView,
    val purchaseItemCoverIv: ImageView,
    val layout: ConstraintLayout,
    val shareBtnsContainerLl: LinearLayout,
    val signature: TextView,
    val signatureDescription: TextView,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): View = rootView
}
