package charity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.CharityItem

/** The charity step: who the donation goes to and the products it buys, then continue or close. */
@Composable
fun CharityScreen(
    charityItem: CharityItem,
    onClose: () -> Unit,
    onLinkClick: (String) -> Unit,
    onContinue: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(charityItem.displayName)
        charityItem.information.products.forEach { Text(it.quantity.toString() + " × " + it.name) }
        Button(onClick = onContinue) { Text(stringResource(R.string.checkout_continue)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.checkout_close)) }
    }
}
