package app.rating.questions

import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once per order shown: the questions start at the first page. */
class RatingCoroutineLambda(
    val fragment: RatingQuestionsFragment,
    val pager: PagerState,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pager.currentPage != 0) pager.scrollToPage(0)
    }
}
