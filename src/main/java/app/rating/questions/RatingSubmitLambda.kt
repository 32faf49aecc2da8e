package app.rating.questions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.focus.FocusManager
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// A rating pager's button; kind 5: Previous closes the keyboard and moves back a question.
class RatingSubmitLambda(
    val kind: Int,
    val focusManager: FocusManager,
    val scope: CoroutineScope,
    val fragment: RatingQuestionsFragment,
    val pager: PagerState,
) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus(false)
        scope.launch { NavigatePreviousQuestionCoroutine(fragment, pager)(this) }
    }
}
