package app.order.collect

import android.widget.SeekBar
import app.databinding.OrderRedeemBottomSheetBinding
import app.orderdetail.CollectListener

/**
 * The redeem sheet's slider; [kind] 1: swiped past 95 and let go, the order is collected, else the
 * slider goes back to its start.
 */
class SwipeCollectListener(
    private val onCollect: CollectListener,
    private val binding: OrderRedeemBottomSheetBinding,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.progress > 95) {
            onCollect.onCollectClicked()
        } else {
            binding.orderRedeemer.binding.slideCollect.progress = 0
        }
    }
}
