/*
 * Asks the demographics gender question with three answers through the shared question screen,
 * passing the answer and skip callbacks straight through.
 */
package gender

import androidx.compose.runtime.Composable
import com.app.tgtg.R
import demographics.QuestionScreen

@Composable
fun GenderSelector(onAnswer: (String) -> Unit, onSkip: () -> Unit) {
    QuestionScreen(R.string.demographics_gender, listOf(R.string.demographics_gender_female, R.string.demographics_gender_male, R.string.demographics_gender_other), onAnswer, onSkip)
}
