/*
 * Two buttons of the flash sale item page, each showing a string resource label and handing its
 * tap to the caller's onClick.
 */
package app.seltaria.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** Opens the item's allergy information. */
@Composable
fun AllergyInfoButton(onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = Modifier.padding(horizontal = 8.dp)) {
        Text(stringResource(R.string.flash_sale_allergy_info))
    }
}

/** Reserves the item; off while the page is still loading ([showShimmer]). */
@Composable
fun ReserveButton(modifier: Modifier, showShimmer: Boolean, onClick: () -> Unit) {
    // Disabled while the shimmer shows, so taps before the page loads do nothing; the caller's
    // modifier comes first and the 16 dp padding is added after it.
    Button(onClick = onClick, enabled = !showShimmer, modifier = modifier.padding(16.dp)) {
        Text(stringResource(R.string.item_reserve))
    }
}
