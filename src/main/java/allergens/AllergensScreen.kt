package allergens

import androidx.compose.foundation.clickable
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
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.BasicItem

/** The checkout's first step: the item's allergen notice, then continue or close. */
@Composable
fun AllergensScreen(
    onClose: () -> Unit,
    onContinue: () -> Unit,
    item: BasicItem?,
    allergensInfo: AllergensInfo?,
    onLinkClicked: (String) -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(item?.displayName.orEmpty())
        Text(allergensInfo?.title.orEmpty())
        Text(allergensInfo?.description.orEmpty(), Modifier.clickable { allergensInfo?.url?.let(onLinkClicked) })
        Button(onClick = onContinue) { Text(stringResource(R.string.checkout_continue)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.checkout_close)) }
    }
}
