package survey

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import demographics.QuestionScreen

/** Where the user heard of the app; "Other" asks for a text before it is sent. */
@Composable
fun SurveyOptions(onAnswer: (String, String?) -> Unit, onSkip: () -> Unit) {
    val other = remember { mutableStateOf<String?>(null) }
    val otherLabel = stringResource(R.string.demographics_survey_other)
    val text = other.value
    if (text == null) {
        QuestionScreen(
            R.string.demographics_survey,
            listOf(R.string.demographics_survey_friends, R.string.demographics_survey_social, R.string.demographics_survey_other),
            { answer -> if (answer == otherLabel) other.value = "" else onAnswer(answer, null) },
            onSkip
        )
    } else {
        Column {
            TextField(text, { other.value = it }, label = { Text(otherLabel) })
            Button(onClick = { onAnswer(otherLabel, text) }) { Text(stringResource(R.string.demographics_send)) }
        }
    }
}
