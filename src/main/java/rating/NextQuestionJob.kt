package rating

import androidx.compose.foundation.pager.PagerState
import app.rating.questions.NavigatePreviousQuestionCoroutine
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rating pager's Previous, launched by ActionCallback (id 5 and up): back a question (NavigatePreviousQuestionCoroutine); on the first page it stays. */
class NextQuestionJob(
    private val fragment: RatingQuestionsFragment,
    private val pager: PagerState,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NavigatePreviousQuestionCoroutine(fragment, pager)(scope)
    }
}
