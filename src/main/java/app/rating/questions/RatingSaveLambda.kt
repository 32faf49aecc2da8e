package app.rating.questions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The rating pager's Next: closes the keyboard and moves to the next question (or finishes on the last). */
class RatingSaveLambda(
    val focusManager: FocusManager,
    val scope: CoroutineScope,
    val fragment: RatingQuestionsFragment,
    val pager: PagerState,
    val showContent: MutableState<*>,
    val isLoading: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        focusManager.clearFocus(false)
        scope.launch {
            NavigateNextQuestionCoroutine(fragment, pager, isLoading as MutableState<Boolean>, showContent as MutableState<Boolean>)(this)
        }
    }
}
