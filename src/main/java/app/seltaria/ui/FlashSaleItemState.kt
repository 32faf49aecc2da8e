package app.seltaria.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.FlashSaleMargins
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import java.util.Date
import kotlinx.coroutines.CoroutineScope

/**
 * The flash sale is on screen: the banner's title is the item's name, or says the sale has ended
 * once [pickupEnd] is past [now]; loading ends, the page keeps clear of the system bars
 * ([margins]), and the tooltip shows while the sale is on.
 */
internal fun updateFlashSaleItemState(
    item: FlashSalesItem, pickupEnd: Date?, now: Long, showShimmerEffect: MutableState<Boolean>, scope: CoroutineScope,
    title: MutableState<String>, showTooltip: MutableState<Boolean>, margins: FlashSaleMargins,
    bottomSheetHeader: MutableIntState, bottomSheetFooter: MutableIntState,
) {
    val ended = pickupEnd != null && pickupEnd.time <= now
    title.value = if (ended) "" else item.information.name
    bottomSheetHeader.intValue = margins.top
    bottomSheetFooter.intValue = margins.bottom
    showShimmerEffect.value = false
    showTooltip.value = !ended
}

/** Tells what a flash sale is; a tap dismisses it for good. */
@Composable
internal fun SeltaRiaTooltip(
    showShimmerEffect: MutableState<Boolean>, title: MutableState<String>, item: FlashSalesItem,
    trackOnClickExpandBanner: (String, Boolean) -> Unit, showTooltip: MutableState<Boolean>,
) {
    Text(stringResource(R.string.flash_sale_tooltip), Modifier.clickable { dismissSeltaRiaTooltip(showTooltip) }.padding(16.dp))
}
