package o6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import r6.RatingQuestion
import repository.OrderRepository
import tracking.EventTrackingManager

/**
 * The answers of an order's rating, one question at a time. The activity's extras give the order
 * (orderId), the overall rating the user already chose (rating), the source and the currency.
 */
class RatingQuestionsViewModel(
    orderRepository: OrderRepository,
    val savedStateHandle: SavedStateHandle,
    val analytics: EventTrackingManager
) : ViewModel() {

    val ratingRepository = RatingRepository(orderRepository)

    private val order: Order? by lazy { savedStateHandle.get<String>("orderId")?.let { ratingRepository.getOrder(it) } }

    fun currentOrder(): Order? = order

    val rating = MutableStateFlow(savedStateHandle.get<Int>("rating") ?: 0)

    val hasOrderedBefore: Boolean get() = savedStateHandle.get<Boolean>("hasOrderedBefore") ?: false

    val currency: String get() = savedStateHandle.get<String>("currency").orEmpty()

    /** Shopped-here-before is not asked of a user known to have ordered here, nor on an invited order. */
    val questions: StateFlow<List<RatingQuestion>> = MutableStateFlow(
        RatingQuestion.entries.filter { it != RatingQuestion.SHOPPED_HERE_BEFORE || !(hasOrderedBefore || order?.invitationId != null) }
    )

    val contentRating = MutableStateFlow<Int?>(null)
    val serviceRating = MutableStateFlow<Int?>(null)
    val contentReason = MutableStateFlow<RatingReasons?>(null)
    val serviceReason = MutableStateFlow<RatingReasons?>(null)
    val positiveFeedback = MutableStateFlow<List<PositiveFeedback>>(emptyList())
    val feedbackText = MutableStateFlow("")
    val howMuchSpent = MutableStateFlow("")
    val wouldBuyAgain = MutableStateFlow<Boolean?>(null)
    val shoppedHereBefore = MutableStateFlow<Boolean?>(null)
    val wentForSurpriseBag = MutableStateFlow<Boolean?>(null)
    val boughtAnythingElse = MutableStateFlow<Boolean?>(null)

    /** A reason is asked only after a rating of 3 or less for its part. */
    fun isQuestionVisible(index: Int): Boolean = when (questions.value.getOrNull(index)) {
        RatingQuestion.CONTENT_REASON -> (contentRating.value ?: 5) <= 3
        RatingQuestion.SERVICE_REASON -> (serviceRating.value ?: 5) <= 3
        else -> true
    }

    fun onFeedbackSelected(feedback: PositiveFeedback) {
        positiveFeedback.value = positiveFeedback.value.let { if (feedback in it) it - feedback else it + feedback }
    }

    fun onFeedbackChanged(text: String) {
        feedbackText.value = text
    }

    fun onHowMuchSpentChanged(text: String) {
        howMuchSpent.value = text
    }

    fun onWouldBuyAgainChanged(answer: Boolean) {
        wouldBuyAgain.value = answer
    }

    fun onShoppedHereBeforeChanged(answer: Boolean) {
        shoppedHereBefore.value = answer
    }

    fun onWentForSurpriseBagChanged(answer: Boolean) {
        wentForSurpriseBag.value = answer
    }

    fun onBoughtAnythingElseChanged(answer: Boolean) {
        boughtAnythingElse.value = answer
    }
}
