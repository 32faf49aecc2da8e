package rating

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import app.rating.questions.NavigateNextQuestionCoroutine
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves the rating pager on to the next question the order shows (NavigateNextQuestionCoroutine); on the last page it stays. */
class NextQuestionJob(
    private val fragment: RatingQuestionsFragment,
    private val pager: PagerState,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.canScrollForward) NavigateNextQuestionCoroutine(fragment, pager, mutableStateOf(false), mutableStateOf(false))(scope)
    }
}
