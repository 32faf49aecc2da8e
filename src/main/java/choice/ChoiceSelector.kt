/*
 * Asks how often the user is frugal through QuestionScreen, offering often, sometimes and never,
 * and passes the answer and skip callbacks straight through.
 */
package choice

import androidx.compose.runtime.Composable
import com.app.tgtg.R
import demographics.QuestionScreen

/** How often the user is frugal. */
@Composable
fun ChoiceSelector(onAnswer: (String) -> Unit, onSkip: () -> Unit) {
    QuestionScreen(R.string.demographics_frugal, listOf(R.string.demographics_frugal_often, R.string.demographics_frugal_sometimes, R.string.demographics_frugal_never), onAnswer, onSkip)
}
