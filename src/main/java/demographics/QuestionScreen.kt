/*
 * Shows a demographics question's title, one outlined button per option and a skip button.
 */
package demographics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** A demographics question: its title, one button per option, and skip. */
@Composable
fun QuestionScreen(title: Int, options: List<Int>, onAnswer: (String) -> Unit, onSkip: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(title))
        options.forEach { option ->
            val label = stringResource(option)
            // onAnswer gets the label as shown, in the device's language, not the resource id.
            OutlinedButton(onClick = { onAnswer(label) }) { Text(label) }
        }
        TextButton(onClick = onSkip) { Text(stringResource(R.string.demographics_skip)) }
    }
}
