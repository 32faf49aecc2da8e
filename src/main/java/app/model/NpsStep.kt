package app.model

import com.app.tgtg.model.remote.OrderId

/** The step of the order survey (NPS) the user is on. */
enum class NpsStep {
    ViewStateRating;

    /** The step as analytics name it. */
    fun trackingName(): String = "Rating"
}

/** One survey question about an order: its step, the item it asks about and the 0–10 score given, if any. */
data class NpsItem(
    val orderId: OrderId,
    val step: NpsStep,
    val itemName: String,
    val score: Int?,
    val showComment: Boolean,
    val comment: String? = null,
)

/** The screen that takes a survey answer: hasNavigated says the user has answered and moved on. */
interface NpsSubmissionHandler {
    fun handleNpsSubmission(npsItem: NpsItem, hasNavigated: Boolean)
}
