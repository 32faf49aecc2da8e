package shared

import app.databinding.OrderRedeemBottomSheetBinding
import databinding.ActivityManufacturerItemDetailsBinding

/** A callback on a screen's binding; [kind] picks the body. 2: the checkout sheet closed, buying is offered again.
 * 22: the redeem sheet's first confirmation step ended, the second plays on. */
class BindingAction(val binding: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (binding as ActivityManufacturerItemDetailsBinding).buyButton.isEnabled = true
            22 -> {
                val redeem = binding as OrderRedeemBottomSheetBinding
                redeem.firstStepView.visibility = 8
                redeem.animationViewStep2.visibility = 0
                redeem.animationViewStep2.setAnimation("order_collection_confirmed.json")
                // The rest of the animation, from 0.6 to its end.
                redeem.animationViewStep2.setMinAndMaxProgress(0.6f, 1.0f)
                redeem.animationViewStep2.playAnimation()
            }
        }
    }
}
