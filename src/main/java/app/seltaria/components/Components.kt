/*
 * Draws the flash sale item page's header banner and its info section from a FlashSalesItem. The
 * banner's back and favorite buttons always show at the top; its store, title and price show only
 * once loading is over and fade with the expanded fraction. The info section chooses between the
 * count left and the out of time text by isOnSale.
 */
package app.seltaria.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.model.DistanceFormatter
import app.theme.ColorPalette
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import extensions.isOnSale

/**
 * The flash sale's banner: store, [title] and price, fading as it collapses to [expandedFraction];
 * back, and the heart.
 */
@Composable
fun BasicItemCard(
    modifier: Modifier, showShimmer: Boolean, headerPadding: Dp, expandedFraction: Float, item: FlashSalesItem,
    isFavorite: Boolean, title: String, onFavoriteClick: () -> Unit, onBack: () -> Unit, trackOnClickExpandBanner: (String, Boolean) -> Unit,
) {
    // The background fills the whole box, while headerPadding pushes the content down from its
    // top.
    Box(modifier.background(ColorPalette.Primary).padding(top = headerPadding)) {
        Row(Modifier.align(Alignment.TopStart)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.flash_sale_back)) }
            TextButton(onClick = onFavoriteClick) {
                // Only the label reflects the state; the tap goes to onFavoriteClick unchanged.
                Text(stringResource(if (isFavorite) R.string.flash_sale_favorite_on else R.string.flash_sale_favorite_off))
            }
        }
        if (!showShimmer) {
            // Alpha follows expandedFraction clamped to 0..1, e.g. 0.5 draws the text half faded
            // and any value above 1 fully opaque.
            Column(Modifier.align(Alignment.BottomStart).padding(16.dp).alpha(expandedFraction.coerceIn(0f, 1f))) {
                Text(item.store.storeNameAndBranch)
                Text(title)
                Text(DistanceFormatter.formatPrice(item.information.displayPrice, 1))
            }
        }
    }
}

/** What the flash sale is and how many are left, or that it is out of time. */
@Composable
fun ItemInfoSection(item: FlashSalesItem) {
    Column(Modifier.padding(16.dp)) {
        Text(item.information.name)
        // When on sale, itemsAvailable fills the left string's placeholder.
        Text(if (item.isOnSale) stringResource(R.string.flash_sale_left, item.itemsAvailable) else stringResource(R.string.flash_sale_out_of_time))
    }
}
