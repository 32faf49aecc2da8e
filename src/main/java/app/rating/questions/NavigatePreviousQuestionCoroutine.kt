/*
 * Steps the question pager back one page, or two when the view model reports the page just before
 * as hidden; it does nothing on the first page.
 */
package app.rating.questions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the previous question, skipping one that is not shown.
 */
@OptIn(ExperimentalFoundationApi::class)
class NavigatePreviousQuestionCoroutine(
    private val fragment: RatingQuestionsFragment,
    private val pager: PagerState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (pager.canScrollBackward) {
            val activePageIndex = pager.currentPage
            val isScrolledSafely = fragment.viewModel.isQuestionVisible(activePageIndex - 1)

            // Example: on page 4 with page 3 hidden, the pager animates straight to page 2.
            if (isScrolledSafely) {
                pager.animateScrollToPage(pager.currentPage - 1)
            } else {
                pager.animateScrollToPage(pager.currentPage - 2)
            }
        }
    }
}
