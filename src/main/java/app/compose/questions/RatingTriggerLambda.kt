package app.compose.questions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import r6.RatingQuestion

/** Run on every page change: the amount question takes the keyboard's focus once the pager has come to rest on it. */
class RatingTriggerLambda(
    val fragment: RatingQuestionsFragment,
    val pager: PagerState,
    val focusRequester: FocusRequester,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.viewModel.questions.value.getOrNull(pager.currentPage) == RatingQuestion.HOW_MUCH_SPENT) {
            // Asked mid-scroll, the focus would bring the field into view against the pager's own scroll.
            snapshotFlow { pager.isScrollInProgress }.first { !it }
            // Not yet attached when the page has not been laid out: then nothing takes focus.
            runCatching { focusRequester.requestFocus() }
        }
    }
}
