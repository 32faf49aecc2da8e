/*
 * Renders a flash-sale item's pickup window as one padded line of text, with DateFormatter turning
 * the item's pickup interval into a time range for the current context.
 */
package app.seltaria.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import androidx.compose.ui.platform.LocalContext

/** When the flash sale is picked up. */
@Composable
fun ItemExtraInfoSection(item: FlashSalesItem) {
    val window = DateFormatter.formatTimeRange(LocalContext.current, item.pickupInterval)
    // The formatted range fills the format argument of the flash_sale_pickup string.
    Text(stringResource(R.string.flash_sale_pickup, window), Modifier.padding(16.dp))
}
