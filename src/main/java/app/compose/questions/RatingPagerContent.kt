/*
 * Wraps the rating questions screen for a pager slot: it keeps the order, fragment, pager state,
 * navigation callbacks, UI flags and focus requester, and on each call lays RatingQuestionsContent
 * out in a full-size ConstraintLayout.
 */
package app.compose.questions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.constraintlayout.compose.ConstraintLayout
import app.compose.constraint.LayoutScope
import app.rating.questions.RatingQuestionsContent
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.order.Order
import T.compose

/** The rating pager's content: the questions screen (RatingQuestionsContent) in a ConstraintLayout. */
@Suppress("UNCHECKED_CAST")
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
        // fillMaxSize lets the questions' constraints resolve against the whole page area.
        ConstraintLayout(Modifier.fillMaxSize()) {
            // Each stored callback is wrapped in a fresh lambda so a star-typed Function0 can be
            // passed as a plain action, and the star-typed states are cast to Boolean states,
            // which fails only when a value is read.
            RatingQuestionsContent(
                this, { onHelpersChanged() }, order, fragment, pager, { onPrevious() }, pageCount, { onNext() },
                keyboardVisible as State<Boolean>, isLoading as MutableState<Boolean>, showContent as MutableState<Boolean>, focusRequester
            )
        }
    }
}
