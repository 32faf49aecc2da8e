package app.compose.questions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.constraint.LayoutScope
import com.app.tgtg.R
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.order.Order
import T.compose

/**
 * The rating pager's content: the store, the page count, one question a page (an answer moves on),
 * Previous and Next (Finish on the last page; disabled while finishing). The navigation buttons are
 * hidden while the keyboard is up.
 */
class RatingPagerContent(
    val scope: LayoutScope,
    val onHelpersChanged: Function0<*>,
    val order: Order,
    val fragment: RatingQuestionsFragment,
    val pager: PagerState,
    val onPrevious: Function0<*>,
    val pageCount: Int,
    val onNext: Function0<*>,
    val keyboardVisible: State<*>,
    val isLoading: MutableState<*>,
    val showContent: MutableState<*>,
    val focusRequester: FocusRequester,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column(Modifier.fillMaxSize()) {
            Text(order.storeNameAndBranch.orEmpty(), Modifier.padding(16.dp))
            Text("${pager.currentPage + 1} / $pageCount", Modifier.padding(horizontal = 16.dp))
            HorizontalPager(pager, Modifier.fillMaxWidth().weight(1f), userScrollEnabled = false) { page ->
                fragment.renderQuestion(page, focusRequester) { onNext() }
            }
            if (keyboardVisible.value != true) {
                Row(Modifier.padding(16.dp)) {
                    TextButton(onClick = { onPrevious() }) { Text(stringResource(R.string.post_purchase_back)) }
                    Button(onClick = { onNext() }, enabled = isLoading.value != true) {
                        Text(stringResource(if (pager.currentPage + 1 == pageCount) R.string.rating_finish else R.string.rating_next))
                    }
                }
            }
        }
    }
}
