package banner

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import kotlinx.coroutines.delay

/** Tells the user the card is deleted; hides itself (visible turns false) after a few seconds. */
@Composable
fun CardDeletedBanner(visible: MutableState<Boolean>) {
    if (!visible.value) return
    Snackbar { Text(stringResource(R.string.payment_options_card_deleted)) }
    LaunchedEffect(visible) {
        delay(3000)
        visible.value = false
    }
}
