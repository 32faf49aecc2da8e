package app.rating.questions

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.delay

/**
 * Switches both states on with a pause after each, then finishes the rating and navigates on.
 */
class RevealQuestionsCoroutine(
    private val isLoading: MutableState<Boolean>,
    private val showContent: MutableState<Boolean>,
    private val fragment: RatingQuestionsFragment
) {
    suspend fun invoke()
    {
        // The overlay appears first, and its content appears 600 ms later.
        isLoading.value = true
        delay(600L)
        showContent.value = true
        delay(600L)
        // The result is set after a further 600 ms so both steps are seen. Navigation follows it.
        fragment.submitRating(true)

        val navController = fragment.findNavController()
        navController.navigate(2131363746, null)
    }
}
