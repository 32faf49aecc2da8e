package app.rating.questions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the next question, skipping one that is not shown; on the last page finishes the rating.
 */
@OptIn(ExperimentalFoundationApi::class)
class NavigateNextQuestionCoroutine(
    private val fragment: RatingQuestionsFragment,
    private val pager: PagerState,
    private val isLoading: MutableState<Boolean>,
    private val showContent: MutableState<Boolean>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // On the last page the pager cannot scroll forward, so the questionnaire is finished
        // instead.
        if (pager.canScrollForward) {
            val activePageIndex = pager.currentPage
            val isScrolledSafely = fragment.viewModel.isQuestionVisible(activePageIndex + 1)

            // Only a single hidden page is skipped. From page 1 with page 2 hidden, the pager
            // lands on page 3.
            if (isScrolledSafely) {
                pager.animateScrollToPage(pager.currentPage + 1)
            } else {
                pager.animateScrollToPage(pager.currentPage + 2)
            }
        } else {
            // No further page: finish the questionnaire
            RevealQuestionsCoroutine(isLoading, showContent, fragment)
                .invoke()
        }
    }
}
