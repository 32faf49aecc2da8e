/*
 * Shows rating questions in Compose and, when the user leaves, returns a result to the activity
 * and submits the collected answers. All answers live in a view model shared with the hosting
 * activity, so the question renderer writes into its state flows and submitRating later reads the
 * same flows back. submitRating builds the activity result intent, sends an order rating to the
 * repository when a current order exists, and always tracks an analytics event with the same
 * answers. finishWithResult calls submitRating unless the user dismissed the flow, then finishes
 * the activity.
 */
package com.app.tgtg.activities.rating.questions

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.tgtg.R
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.local.getBagContentReasons
import com.app.tgtg.model.local.getStoreExperienceReasons
import com.app.tgtg.model.remote.order.OrderRatingItem
import com.app.tgtg.model.remote.order.Rating
import e8.hideSystemWindow
import app.ui.order.MoneyInputField
import app.ui2.AppUiUtils
import j0.FocusRequesterHolder
import app.orderview.ui.AccountComposables
import l8.AppUiHelpers
import o6.OrderSource
import o6.RatingQuestionsViewModel
import app.rating.questions.SaveIconVisibility
import r6.RatingQuestion

class RatingQuestionsFragment : Fragment() {
    /**
     * Scoped to the activity, so the answers are shared with the activity and with any other
     * fragment that obtains the view model the same way.
     */
    val viewModel: RatingQuestionsViewModel by activityViewModels()

    /**
     * Draws the question stored at position index of the view model's question list, and
     * recomposes when that list or the shown answer changes. Rating, reason and yes/no questions
     * store the answer and call onDone right away, while the feedback section and the spend field
     * only update state and never call onDone. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    @Composable
    fun renderQuestion(
        index: Int,
        modifier: FocusRequesterHolder,
        onDone: () -> Unit
    ) {
        val questions = viewModel.questions.collectAsState().value

        when (questions[index]) {
            RatingQuestion.CONTENT_RATING -> {
                AppUiUtils.RatingQuestion(
                    question = SaveIconVisibility.contentRatingHeader,
                    selectedRating = viewModel.contentRating.collectAsState().value,
                    onRatingClick = { value ->
                        viewModel.contentRating.value = value
                        onDone()
                    },
                    composer = currentComposer,
                    changed = 0
                )
            }
            RatingQuestion.SERVICE_RATING -> {
                AppUiUtils.RatingQuestion(
                    question = SaveIconVisibility.serviceRatingHeader,
                    selectedRating = viewModel.serviceRating.collectAsState().value,
                    onRatingClick = { value ->
                        viewModel.serviceRating.value = value
                        onDone()
                    },
                    composer = currentComposer,
                    changed = 0
                )
            }
            RatingQuestion.CONTENT_REASON -> {
                // The list reports a position, which is mapped back through a second call to the
                // same reason function, so both calls must return the reasons in the same order.
                AccountComposables.RatingReasonList(
                    question = stringResource(R.string.feedback6),
                    items = getBagContentReasons(),
                    checkedItem = viewModel.contentReason.collectAsState().value,
                    onSelected = { index ->
                        viewModel.contentReason.value = getBagContentReasons()[index]
                        onDone()
                    }
                )
            }
            RatingQuestion.SERVICE_REASON -> {
                AccountComposables.RatingReasonList(
                    question = stringResource(R.string.feedback7),
                    items = getStoreExperienceReasons(),
                    checkedItem = viewModel.serviceReason.collectAsState().value,
                    onSelected = { index ->
                        viewModel.serviceReason.value = getStoreExperienceReasons()[index]
                        onDone()
                    }
                )
            }
            RatingQuestion.SPENDING -> {
                AppUiHelpers.feedbackSection(
                    itemsSelected = viewModel.positiveFeedback.collectAsState().value,
                    feedback = viewModel.feedbackText.collectAsState().value,
                    onSelected = { viewModel.onFeedbackSelected(it) },
                    onFeedbackChanged = { viewModel.onFeedbackChanged(it) }
                )
            }
            RatingQuestion.HOW_MUCH_SPENT -> {
                // The only question that uses the focus requester; the text is stored as typed and
                // normalized only at submit.
                MoneyInputField(
                    money = viewModel.howMuchSpent.collectAsState().value,
                    currency = viewModel.currency,
                    focusRequester = modifier,
                    onValueChanged = { viewModel.onHowMuchSpentChanged(it) }
                )
            }
            RatingQuestion.WOULD_BUY_AGAIN -> {
                AppUiHelpers.yesNoQuestion(
                    question = stringResource(R.string.rating4_5),
                    answer = viewModel.wouldBuyAgain.collectAsState().value,
                    onYes = { viewModel.onWouldBuyAgainChanged(true).also { onDone() } },
                    onNo = { viewModel.onWouldBuyAgainChanged(false).also { onDone() } }
                )
            }
            RatingQuestion.SHOPPED_HERE_BEFORE -> {
                AppUiHelpers.yesNoQuestion(
                    question = stringResource(R.string.feedback1),
                    answer = viewModel.shoppedHereBefore.collectAsState().value,
                    onYes = { viewModel.onShoppedHereBeforeChanged(true).also { onDone() } },
                    onNo = { viewModel.onShoppedHereBeforeChanged(false).also { onDone() } }
                )
            }
            RatingQuestion.WENT_FOR_SURPRISE_BAG -> {
                AppUiHelpers.yesNoQuestion(
                    question = stringResource(R.string.feedback2),
                    answer = viewModel.wentForSurpriseBag.collectAsState().value,
                    onYes = { viewModel.onWentForSurpriseBagChanged(true).also { onDone() } },
                    onNo = { viewModel.onWentForSurpriseBagChanged(false).also { onDone() } }
                )
            }
            RatingQuestion.BOUGHT_ANYTHING_ELSE -> {
                AppUiHelpers.yesNoQuestion(
                    question = stringResource(R.string.feedback4),
                    answer = viewModel.boughtAnythingElse.collectAsState().value,
                    onYes = { viewModel.onBoughtAnythingElseChanged(true).also { onDone() } },
                    onNo = { viewModel.onBoughtAnythingElseChanged(false).also { onDone() } }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().window.hideSystemWindow(false)

        val view = ComposeView(requireContext())
        // With no current order the ComposeView is returned without content, so the fragment shows
        // nothing.
        viewModel.currentOrder()?.let { order ->
            view.setContent {
                RatingQuestionsScreen(this, order)
            }
        }
        return view
    }

    /** Leaves the rating: a dismissal sends nothing, otherwise the answers so far are submitted. */
    fun finishWithResult(dismissed: Boolean) {
        if (!dismissed) submitRating(false)
        requireActivity().finish()
    }

    /**
     * Builds the result intent, submits the rating to the repository and tracks analytics, in that
     * order; it does not finish the activity.
     */
    fun submitRating(checkFreshness: Boolean) {
        val resultIntent = Intent()
        // FOOD_NOT_FRESH is only added when checkFreshness is set; it is true only if the content
        // reason is CONTENT_NOT_FRESH and the order allows the best-before explainer, and false
        // otherwise, including when there is no order.
        if (checkFreshness) {
            val extra = (
                viewModel.contentReason.value == RatingReasons.CONTENT_NOT_FRESH &&
                    viewModel.currentOrder()?.canShowBestBeforeExplainer == true
                )
            resultIntent.putExtra("FOOD_NOT_FRESH", extra)
        }
        resultIntent.putExtra("ORDER_RATING", viewModel.rating.value.toInt())
        resultIntent.putExtra("orderId", viewModel.currentOrder()?.orderId)

        // Set before finishWithResult finishes the activity, so the result reaches whoever started
        // it.
        requireActivity().setResult(128, resultIntent)

        val model = viewModel
        val order = model.currentOrder()
        // Without a current order nothing is submitted, but the analytics event below is still
        // tracked.
        if (order != null) {
            val invitationId = order.invitationId
            val overall = model.rating.value
            val overallRating = Rating(overall)
            // An unanswered sub-rating falls back to the overall rating: overall 4 with no content
            // rating gives content 4. A chosen reason becomes a one-element list of its tracking
            // event, otherwise null.
            val contentRating = Rating(
                model.contentRating.value ?: overall,
                model.contentReason.value?.let { listOf(it.trackingEvent) }
            )
            val serviceRating = Rating(
                model.serviceRating.value ?: overall,
                model.serviceReason.value?.let { listOf(it.trackingEvent) }
            )
            val positiveFeedback = model.positiveFeedback.value.map { it.trackingEvent }
            // Empty text is sent as null, not as an empty string.
            val feedback = model.feedbackText.value.ifEmpty { null }
            // Invited orders do not report whether the user shopped here before
            val shoppedHereBefore = if (order.invitationId != null) {
                null
            } else {
                // A prior order forces true regardless of the answer; with no prior order and no
                // answer, false is sent rather than null.
                model.hasOrderedBefore || model.shoppedHereBefore.value == true
            }
            // Comma decimals are normalized, so "3,50" becomes "3.50"; an empty field is sent as
            // null.
            val howMuchSpent = model.howMuchSpent.value.replace(",", ".").ifEmpty { null }
            val item = OrderRatingItem(
                overallRating,
                contentRating,
                serviceRating,
                positiveFeedback,
                feedback,
                shoppedHereBefore = shoppedHereBefore,
                boughtAnythingElse = model.boughtAnythingElse.value,
                howMuchSpent = howMuchSpent,
                wentForSurpriseBag = model.wentForSurpriseBag.value
            )
            model.ratingRepository.submitRating(order.orderId, invitationId, item, model.wouldBuyAgain.value)
        }

        val overall = model.rating.value
        // Sub-ratings use the same fallback to overall as the submitted rating.
        val params = mutableMapOf<AnalyticsParam, Any>(
            AnalyticsParam.OVERALL to overall,
            AnalyticsParam.CONTENT to (model.contentRating.value ?: overall),
            AnalyticsParam.SERVICE to (model.serviceRating.value ?: overall)
        )
        // The source stored in the view model's saved state decides the tracking value, defaulting
        // to ORDER when none was stored.
        params[AnalyticsParam.SOURCE] =
            (model.savedStateHandle.get<OrderSource>("source") ?: OrderSource.ORDER).trackingValue()
        params[AnalyticsParam.POSITIVE_FEEDBACK] = model.positiveFeedback.value.map { it.trackingEvent }
        model.contentReason.value?.let { params[AnalyticsParam.CONTENT_REASON] = it.trackingEvent }
        model.serviceReason.value?.let { params[AnalyticsParam.SERVICE_REASON] = it.trackingEvent }
        // Only whether feedback text was written is tracked, not the text itself.
        params[AnalyticsParam.CONTENT_DESCRIBED] = model.feedbackText.value.isNotEmpty()
        model.currentOrder()?.let { params[AnalyticsParam.ORDER_ID] = it.orderId.value }
        // Yes/no answers are tracked only when answered; shoppedHereBefore here is the raw answer,
        // not the value merged with hasOrderedBefore that was submitted.
        model.boughtAnythingElse.value?.let { params[AnalyticsParam.BOUGHT_ANYTHING_ELSE] = it }
        model.shoppedHereBefore.value?.let { params[AnalyticsParam.SHOPPED_HERE_BEFORE] = it }
        model.wouldBuyAgain.value?.let { params[AnalyticsParam.WOULD_BUY_AGAIN] = it }
        model.wentForSurpriseBag.value?.let { params[AnalyticsParam.WENT_FOR_SURPRISE_BAG] = it }
        if (model.howMuchSpent.value.isNotEmpty()) {
            // Parsed as a float after the same comma normalization, so "3,50" is tracked as 3.5.
            params[AnalyticsParam.HOW_MUCH_SPENT] = model.howMuchSpent.value.replace(",", ".").toFloat()
        }
        model.currentOrder()?.orderType?.let { params[AnalyticsParam.ITEM_TYPE] = it }
        // Added only when the order, its pickup interval and its start second are all present.
        model.currentOrder()?.pickupInterval?.pickupWindowStartSecond?.let {
            params[AnalyticsParam.PICKUP_WINDOW_START_SECOND] = it
        }
        model.analytics.trackEvent(AnalyticsEvent.CORE_PURCHASE_RATED, params)
    }

    companion object {
        const val NO_RESULT = 0
    }
}
