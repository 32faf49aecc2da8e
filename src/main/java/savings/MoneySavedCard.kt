/*
 * Shows a tappable card with a title from a string resource over the formatted amount of money
 * saved.
 */
package savings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.DistanceFormatter
import com.app.tgtg.model.remote.payment.Price
import theme.AppTypography

/** The money the user saved; a tap explains it. */
@Composable
fun MoneySavedCard(modifier: Modifier, @StringRes title: Int, moneySaved: Price?, onClick: () -> Unit) {
    // The click handler is added to the caller's modifier, so any size or padding that modifier
    // carries is part of the tapped area.
    Card(modifier.clickable { onClick() }) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(title), style = AppTypography.captionSecondary)
            // DistanceFormatter.formatPrice gets the price, which may be null, and 0, and that
            // formatter decides how a null price shows.
            Text(DistanceFormatter.formatPrice(moneySaved, 0), style = AppTypography.Title)
        }
    }
}
