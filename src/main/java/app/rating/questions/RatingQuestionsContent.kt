/*
 * Lays out the rating questions screen in the given ConstraintLayout scope, where the overlay and
 * the pager both sit between the header's bottom edge and the bottom bar. The header step, the
 * Next state, the final-page flag and the spending flag are all derived from pager.currentPage and
 * the fragment's view model on each composition. RevealQuestionsCoroutine writes isLoading and
 * showContent, and this content only reads them to drive the overlay. Header and bottom bar
 * actions are forwarded to the fragment or to the onBack and onSubmit lambdas.
 */
package app.rating.questions

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import bottombar.RatingQuestionsBottomBar
import com.app.tgtg.activities.rating.questions.RatingQuestionsFragment
import com.app.tgtg.model.remote.order.Order
import j0.FocusRequesterHolder
import header.RatingQuestionsHeader
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import r6.RatingQuestion
import theme.AppColors.ScreenBackground

/**
 * Rating questions screen inside a ConstraintLayout: header, overlay box, question pager and bottom bar.
 * It recomposes only with the ConstraintLayout's content, which resets the scope before createRefs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@NonRestartableComposable
fun RatingQuestionsContent(
    slotTable: ConstraintLayoutScope,
    onDismiss: () -> Unit,
    order: Order,
    ratingFragment: RatingQuestionsFragment,
    pager: PagerState,
    onBack: () -> Unit,
    totalQuestions: Int,
    onSubmit: () -> Unit,
    isNextEnabled: State<Boolean>,
    isLoading: MutableState<Boolean>,
    showContent: MutableState<Boolean>,
    animationState: FocusRequesterHolder
) {
    with(slotTable) {
        // The four refs must exist before any constrainAs runs, because the overlay and pager
        // constraints point at the header and bottom bar refs.
        val (headerRef, overlayRef, pagerRef, bottomBarRef) = createRefs()

        val headerModifier = Modifier.constrainAs(headerRef) {
            top.linkTo(parent.top)
        }
        val storeNameAndBranch = order.storeNameAndBranch.orEmpty()
        // The header total is the size of the view model's question list, read as state so the
        // header follows a replaced list; the overlay and the final-page check use totalQuestions
        // instead.
        val totalQuestionsInViewModel = ratingFragment.viewModel.questions.collectAsState().value.size

        // Pages are zero-based, the header shows a one-based step
        val currentPageIx = pager.currentPage + 1
        val nextEnabled = isNextEnabled.value

        // Keyed on onBack, so the header receives the same lambda instance across recompositions
        // unless onBack itself changes.
        val onBackCallback = remember(onBack) {
            {
                onBack()
            }
        }

        // Rebuilt only when a different fragment is passed; the header's dismissed flag goes
        // straight through to finishWithResult.
        val onCloseCallback = remember(ratingFragment) {
            { dismissed: Boolean ->
                ratingFragment.finishWithResult(dismissed)
            }
        }

        // The header's next action finishes with false, the same result as closing with dismissed
        // set to false.
        val onNextCallback = remember(ratingFragment) {
            {
                ratingFragment.finishWithResult(false)
            }
        }

        RatingQuestionsHeader(
            headerModifier,
            storeNameAndBranch,
            totalQuestionsInViewModel,
            currentPageIx,
            onBackCallback,
            onCloseCallback,
            onNextCallback,
            nextEnabled
        )

        Box(
            modifier = Modifier
                .animateContentSize()
                .constrainAs(overlayRef) {
                    top.linkTo(headerRef.bottom)
                    bottom.linkTo(pagerRef.bottom)
                    // While isLoading is false the overlay is Gone and takes no space; zIndex 1
                    // draws it above the pager, which starts at the same header edge.
                    visibility = if (isLoading.value) Visibility.Visible else Visibility.Gone
                }
                .zIndex(1f)
        ) {
            // RevealQuestionsCoroutine sets isLoading and then showContent 600 ms apart, so the
            // overlay appears before its content flag switches.
            RatingQuestionsProgress(showContent.value, pager, totalQuestions)
        }

        HorizontalPager(
            state = pager,
            modifier = Modifier
                .constrainAs(pagerRef) {
                    top.linkTo(headerRef.bottom)
                    bottom.linkTo(bottomBarRef.top)
                    // fillToConstraints makes the pager exactly as tall as the gap between the
                    // header and the bottom bar.
                    height = Dimension.fillToConstraints
                }
                .fillMaxWidth()
                .background(ScreenBackground, RectangleShape),
            verticalAlignment = Alignment.Top
        ) { page ->
            RatingQuestionPage(page, ratingFragment, animationState, onSubmit)
        }

        val bottomBarModifier = Modifier.constrainAs(bottomBarRef) {
            bottom.linkTo(parent.bottom)
        }

        // The next button stays disabled while the current question has no answer
        val viewModel = ratingFragment.viewModel
        // The list value is indexed by page, so the pager must not have more pages than the list
        // has entries, or this lookup throws.
        val activeQuestion = viewModel.questions.value[pager.currentPage]
        // The when is exhaustive over RatingQuestion, so a new type needs a branch here. The
        // initial value true keeps Next disabled until the first emission.
        val isNextDisabled = when (activeQuestion) {
            // Next stays disabled until both a positive-feedback answer and feedback text are
            // present; combine emits only after both flows have emitted.
            RatingQuestion.SPENDING -> combine(
                viewModel.positiveFeedback,
                viewModel.feedbackText
            ) { answer, details -> answer == null || details == null }
            // These branches are mapped from their flows, so the state follows every answer change.
            RatingQuestion.SHOPPED_HERE_BEFORE -> viewModel.shoppedHereBefore.map { it == null }
            RatingQuestion.WENT_FOR_SURPRISE_BAG -> viewModel.wentForSurpriseBag.map { it == null }
            RatingQuestion.BOUGHT_ANYTHING_ELSE -> viewModel.boughtAnythingElse.map { it == null }
            RatingQuestion.WOULD_BUY_AGAIN -> viewModel.wouldBuyAgain.map { it == null }
            RatingQuestion.CONTENT_RATING -> viewModel.contentRating.map { it == null }
            RatingQuestion.CONTENT_REASON -> viewModel.contentReason.map { it == null }
            RatingQuestion.SERVICE_RATING -> viewModel.serviceRating.map { it == null }
            RatingQuestion.SERVICE_REASON -> viewModel.serviceReason.map { it == null }
            RatingQuestion.HOW_MUCH_SPENT -> viewModel.howMuchSpent.map { it == null }
        }.collectAsState(initial = true).value

        // With totalQuestions 5, only page 4 is final, because 4 + 1 equals 5.
        val isFinalItem = pager.currentPage + 1 == totalQuestions

        val onSubmitCallback = remember(onSubmit) {
            {
                onSubmit()
            }
        }

        // True only when the current page's question is HOW_MUCH_SPENT; collectAsState reports
        // false until it collects the single value from flowOf.
        val isSpendingQuestion = flowOf(
            ratingFragment.viewModel.questions.value[pager.currentPage] == RatingQuestion.HOW_MUCH_SPENT
        ).collectAsState(initial = false).value

        // isNextDisabled comes from the answer flows above, not from the isNextEnabled parameter
        // that the header uses.
        RatingQuestionsBottomBar(
            bottomBarModifier,
            isNextDisabled,
            isFinalItem,
            onSubmitCallback,
            isSpendingQuestion
        )
    }
}
