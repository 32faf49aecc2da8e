/*
 * Asks the demographics diet question through the shared QuestionScreen.
 */
package dietary

import androidx.compose.runtime.Composable
import com.app.tgtg.R
import demographics.QuestionScreen

@Composable
fun DietaryPreferencesContent(onAnswer: (String) -> Unit, onSkip: () -> Unit) {
    // The options, in order: none, vegetarian, vegan.
    QuestionScreen(R.string.demographics_diet, listOf(R.string.demographics_diet_none, R.string.demographics_diet_vegetarian, R.string.demographics_diet_vegan), onAnswer, onSkip)
}
