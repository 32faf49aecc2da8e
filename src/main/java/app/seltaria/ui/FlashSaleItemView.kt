/*
 * Renders a flash-sale item detail screen: a banner card whose height shrinks between 80dp and
 * 320dp as the details column scrolls, then address, item info, allergy and extra-info sections,
 * and a reserve button when the item is on sale. Remembered states for the title, shimmer flag,
 * tooltip visibility and header and footer pixel sizes are created here and passed to
 * updateFlashSaleItemState, which runs in a LaunchedEffect keyed on the item. Recomposition reads
 * those states to size and fill the layout. The tooltip composes only while a per-user boolean
 * preference is false, and dismissSeltaRiaTooltip hides it and sets that preference to true.
 */
package app.seltaria.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import app.common.AddressRow
import app.seltaria.buttons.AllergyInfoButton
import app.seltaria.buttons.ReserveButton
import app.seltaria.components.BasicItemCard
import app.seltaria.components.ItemInfoSection
import app.seltaria.details.ItemExtraInfoSection
import extensions.isOnSale
import preferences.AppSettings
import app.model.DateFormatter
import app.model.DpConverter
import app.model.FlashSaleMargins
import app.ui.animation.showLogoAnimation
import app.ui.toolbar.rememberToolbarState

/**
 * Collapsed banner height; the coerceIn below keeps the banner from going shorter than this.
 */
private val MinToolbarHeight = 80.dp

/**
 * Expanded banner height, reached while the scroll offset is zero.
 */
private val MaxToolbarHeight = 320.dp

@Composable
internal fun renderFlashSaleItem(item: FlashSalesItem, isFavorite: Boolean, showLogo: Boolean,
                                 margins: FlashSaleMargins, onFavoritesClick: () -> Unit, startReserve: (FlashSalesItem) -> Unit, goToStoreView: () -> Unit,
                                 showAllergyInfo: () -> Unit, trackOnClick: (String) -> Unit, onBackPressed: () -> Unit, trackOnClickExpandBanner: (String, Boolean) -> Unit) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Pixel sizes that start at zero; the footer value pads the bottom of the whole Box and the
    // header value is converted to dp for the banner card.
    val bottomSheetHeader = remember { mutableIntStateOf(0) }
    val bottomSheetFooter = remember { mutableIntStateOf(0) }
    // toolbar handling
    val density = LocalDensity.current
    // Converts both bounds to pixels at the current density, so at a density of 2.0 the range is
    // 160..640.
    val toolbarHeightRange: IntRange = with(density) {
        MinToolbarHeight.roundToPx()..MaxToolbarHeight.roundToPx()
    }
    val toolbarState = rememberToolbarState(toolbarHeightRange)
    // the toolbar collapses as the content scrolls
    toolbarState.scrollOffset.intValue = scrollState.value
    val showTooltip = remember { mutableStateOf(false) }
    val title = remember { mutableStateOf("") }
    // Starts true and is passed to both the banner card and the reserve button.
    val showShimmerEffect = remember { mutableStateOf(true) }
    val endInterval = item.pickupInterval.intervalEnd
    // A null interval end gives a null pickup time rather than a parse.
    val pickupIntervalTime = if (endInterval != null) DateFormatter.parseDate(endInterval) else null
    val currentTimeMillis = System.currentTimeMillis()
    // Keyed only on item, so later recompositions with a new currentTimeMillis or margins do not
    // restart it; only a different item does.
    LaunchedEffect(item) {
        updateFlashSaleItemState(
            item, pickupIntervalTime, currentTimeMillis, showShimmerEffect, scope,
            title, showTooltip, margins, bottomSheetHeader, bottomSheetFooter
        )
    }

    Box(Modifier.padding(bottom = DpConverter.pxToDp(bottomSheetFooter.intValue))) {
        Column(Modifier.fillMaxSize()) {
            // Subtracts the scroll offset from the maximum height and clamps it: with 160..640 px,
            // a scroll of 200 gives 440, and a scroll of 600 gives 40, clamped to 160.
            val toolbarHeight = (toolbarState.maxHeight.toFloat() - toolbarState.scrollOffset.intValue)
                .coerceIn(toolbarState.minHeight.toFloat(), toolbarState.maxHeight.toFloat())
            // Banner item card
            BasicItemCard(
                Modifier.fillMaxWidth().height(DpConverter.floatPxToDp(toolbarHeight)),
                showShimmerEffect.value,
                DpConverter.pxToDp(bottomSheetHeader.intValue),
                1 - (toolbarState.maxHeight - toolbarHeight) / toolbarState.heightRange,
                item,
                isFavorite,
                title.value,
                {
                    // The favorite action runs before it is tracked.
                    onFavoritesClick()
                    trackOnClick("favorite")
                },
                { onBackPressed() },
                trackOnClickExpandBanner
            )

            Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(scrollState)) {
                // A null street address is shown as an empty row rather than skipped.
                val streetAddress = item.pickupLocation.address.streetAddress ?: ""
                AddressRow(
                    streetAddress,
                    {
                        trackOnClick("store_address")
                        goToStoreView()
                    }
                )

                ItemInfoSection(item = item)

                AllergyInfoButton({ showAllergyInfo() })

                ItemExtraInfoSection(item = item)
            }

            // When the item is not on sale no button is composed and the scrolling column takes
            // the freed space.
            if (item.isOnSale) ReserveButton(
                Modifier.fillMaxWidth().navigationBarsPadding(),
                showShimmerEffect.value,
                { startReserve(item) }
            )
        }

        // This key must match the one written in dismissSeltaRiaTooltip; the userId prefix keeps
        // the flag separate for each user.
        val showTooltipSetting = AppSettings.usersettings.getBoolean(
            "${AppSettings.userId}isSeltaRiaTooltipShown", false
        )
        // Read on each recomposition, so once the flag is stored as true the tooltip is no longer
        // composed at all; while false, showTooltip drives a fade-in after a 500 ms delay.
        if (!showTooltipSetting) {
            AnimatedVisibility(
                visible = showTooltip.value,
                enter = fadeIn(tween(durationMillis = 500, delayMillis = 500)),
                exit = fadeOut(tween(durationMillis = 500)),
            ) {
                SeltaRiaTooltip(showShimmerEffect, title, item, trackOnClickExpandBanner, showTooltip)
            }
        }
        // Placed last in the Box, so the logo animation draws above the rest of the screen.
        if (showLogo) {
            showLogoAnimation()
        }
    }
}

/**
 * Hides the tooltip at once, then stores the per-user flag under the same key that
 * renderFlashSaleItem checks, so the tooltip stays away for that user on later recompositions.
 */
fun dismissSeltaRiaTooltip(showTooltip: MutableState<Boolean>) {
    showTooltip.value = false
    AppSettings.usersettings.edit()
        .putBoolean(
            "${AppSettings.userId}isSeltaRiaTooltipShown",
            true
        ).apply()
}
