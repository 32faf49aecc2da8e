package rating

import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Moves the rating pager on to the next question the order shows, skipping a hidden one. */
class NextQuestionJob(
    private val fragment: RatingQuestionsFragment,
    private val pager: PagerState,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!pager.canScrollForward) return
        val next = pager.currentPage + 1
        pager.animateScrollToPage(if (fragment.viewModel.isQuestionVisible(next)) next else next + 1)
    }
}
