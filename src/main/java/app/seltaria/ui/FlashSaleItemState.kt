package app.seltaria.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.model.FlashSaleMargins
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

/**
 * The flash-sale tooltip over the item view: the overlay of [ComposeContentLambda] kind 0 (a dimmed
 * background, the sale's header and a close button that dismisses it for good).
 */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun AnimatedVisibilityScope.SeltaRiaTooltip(
    showShimmerEffect: MutableState<Boolean>, title: MutableState<String>, item: FlashSalesItem,
    trackOnClickExpandBanner: (String, Boolean) -> Unit, showTooltip: MutableState<Boolean>,
) {
    ComposeContentLambda(
        showShimmerEffect as MutableState<Any?>, title as MutableState<Any?>, item,
        trackOnClickExpandBanner as kotlin.jvm.functions.Function2<*, *, *>,
        showTooltip as MutableState<Any?>,
    ).invoke(this, currentComposer, 0)
}
