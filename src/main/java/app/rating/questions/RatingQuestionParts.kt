package app.rating.questions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import j0.FocusRequesterHolder

/** The overlay's progress through the questions, once its content shows. */
@Composable
fun RatingQuestionsProgress(showContent: Boolean, pager: PagerState, totalQuestions: Int) {
    if (showContent) {
        LinearProgressIndicator(progress = { (pager.currentPage + 1f) / totalQuestions }, modifier = Modifier.fillMaxWidth())
    }
}

/** One pager page: the fragment's question at that index; an answer moves on. */
@Composable
fun RatingQuestionPage(page: Int, fragment: RatingQuestionsFragment, focus: FocusRequesterHolder, onSubmit: () -> Unit) {
    fragment.renderQuestion(page, focus, onSubmit)
}
