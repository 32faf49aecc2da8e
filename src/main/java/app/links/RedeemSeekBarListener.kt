/*
 * Listens to the swipe-to-redeem seek bar. While the thumb moves, it fades Compose content by
 * writing the shared contentAlpha. On release, it either records the answer through RecordNoAnswer
 * in a coroutine or snaps the swiper back to zero.
 */
package app.links

import android.widget.SeekBar

import androidx.compose.runtime.MutableFloatState

import app.torlania.viewmodel.TorlaNiaViewModel

import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RedeemSeekBarListener(
    val contentAlpha: MutableFloatState,
    val viewModel: TorlaNiaViewModel,
    val binding: SpecialRewardRedeemerViewBinding,
    val onRedeemed: () -> Unit,
    val scope: CoroutineScope,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Runs for every progress change, whether user or programmatic. For example, progress 25 gives
     * 1 - 25/100*2 = 0.5.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // 1 at the start of the track, 0 at its middle
        contentAlpha.floatValue = 1.0f - progress.toFloat() / 100 * 2
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Only a release at 96 or more counts as complete, and the swiper keeps its position. The
        // suspend call is launched on scope because this callback cannot suspend.
        if (seekBar.progress > 95) {
            scope.launch { RecordNoAnswer(onRedeemed, viewModel) }
        } else {
            // Swipe not completed: move the swiper back to the start.
            binding.orderSwiper.setProgress(0)
        }
    }
}
