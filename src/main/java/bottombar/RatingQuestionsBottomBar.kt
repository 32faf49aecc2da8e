package bottombar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** Next (Finish on the last question), disabled until the question is answered; above the keyboard on the money question. */
@Composable
fun RatingQuestionsBottomBar(
    modifier: Modifier,
    isNextDisabled: Boolean,
    isFinalItem: Boolean,
    onSubmit: () -> Unit,
    isSpendingQuestion: Boolean,
) {
    val barModifier = if (isSpendingQuestion) modifier.imePadding() else modifier
    Button(onClick = onSubmit, enabled = !isNextDisabled, modifier = barModifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(if (isFinalItem) R.string.rating_finish else R.string.rating_next))
    }
}
