/*
 * Lays out one row: back, a column with the store name and progress, then next and close buttons.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The rating questions' header: back, the store and the one-based step, next and close. */
@Composable
fun RatingQuestionsHeader(
    modifier: Modifier,
    storeNameAndBranch: String,
    totalQuestions: Int,
    currentPage: Int,
    onBack: () -> Unit,
    onClose: (Boolean) -> Unit,
    onNext: () -> Unit,
    nextEnabled: Boolean,
) {
    // The padding is added after the caller's modifier, so it applies inside whatever size the
    // caller set.
    Row(modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.post_purchase_back)) }
        // Weight 1 lets the text column take the width the buttons leave.
        Column(Modifier.weight(1f)) {
            Text(storeNameAndBranch)
            // currentPage is shown as given with nothing added, so callers pass it one-based: page
            // 2 of 5 reads "2 / 5".
            Text("$currentPage / $totalQuestions")
        }
        TextButton(onClick = onNext, enabled = nextEnabled) { Text(stringResource(R.string.rating_next)) }
        // Close always reports true.
        TextButton(onClick = { onClose(true) }) { Text(stringResource(R.string.close)) }
    }
}
