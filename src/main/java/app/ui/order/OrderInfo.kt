package app.ui.order

import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.Typography
import com.app.tgtg.R
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import com.app.tgtg.model.remote.order.Order

/** The order's item and store, then the caller's details. */
@Composable
fun OrderInfo(order: Order, orderDetails: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(order.itemName.orEmpty(), style = Typography.subtitle1.style)
        Text(order.storeName.orEmpty(), style = Typography.body2.style)
        orderDetails()
    }
}

/** The note on a cancelled or refunded order; a tap asks for more. */
@Composable
fun CancelledOrderInfo(order: Order, onClick: () -> Unit) {
    Text(
        stringResource(R.string.order_cancelled_info),
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        style = Typography.body2.style,
    )
}

/** A swipe control built from thumb's layout: a release past 95 % reports a finished swipe (true), else the thumb goes back. */
@Composable
fun SwipeButton(thumb: (LayoutInflater) -> SpecialRewardRedeemerViewBinding, modifier: Modifier, onSwiped: (Boolean) -> Unit) {
    AndroidView(
        factory = { context ->
            val binding = thumb(LayoutInflater.from(context))
            binding.orderSwiper.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    if (seekBar.progress > 95) onSwiped(true) else seekBar.progress = 0
                }
            })
            binding.root
        },
        modifier = modifier,
    )
}
