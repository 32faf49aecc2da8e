// Stand-in for an R8-merged listener class parked under an Adyen name: kind 3 is the redeem sheet's
// end of the redeemer's fade-out, which plays the collection confirmation.
package com.adyen.threeds2.internal

import app.databinding.OrderRedeemBottomSheetBinding
import app.order.ui2.PlayConfirmAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.ClickListener

class c_2(private val binding: OrderRedeemBottomSheetBinding, private val kind: Int, private val scope: CoroutineScope, private val onDismiss: () -> Unit) : ClickListener {
    override fun onEvent(param: Any?) {
        // Played once: the sheet binds again when the special reward arrives.
        if (binding.firstStepView.visibility == 0 || binding.animationViewStep2.visibility == 0) return
        scope.launch { PlayConfirmAnimation(binding.firstStepView, binding).invoke(this) }
    }
}
