// Stand-in for the backend API server's post-purchase, rating, survey and demographics calls (see
// Backend.kt): answers from Backend.state and each request.
package backend

/** Stores the user's answer to a demographics question; a null answer records a skip. */
fun Backend.saveDemographicsAnswer(token: String?, question: String, answer: String?): Result<Unit> = call {
    state.demographics.getOrPut(userIdOf(token)) { mutableMapOf() }[question] = answer ?: ""
}

@kotlinx.serialization.Serializable
data class SurveyAnswer(
    val userId: String,
    val surveyId: String?,
    val redeemed: Boolean,
    val rating: Int,
    val options: List<Boolean>,
    val feedback: String,
)

/** Stores a rewards survey answer; feedback is at most 1024 characters. */
fun Backend.submitRewardsSurvey(token: String?, surveyId: String?, redeemed: Boolean, rating: Int, options: List<Boolean>, feedback: String): Result<Unit> = call {
    val userId = userIdOf(token)
    if (feedback.length > 1024) throw Backend.ApiException(400, "feedback too long")
    state.surveyAnswers.add(SurveyAnswer(userId, surveyId, redeemed, rating, options, feedback))
    Unit
}

@kotlinx.serialization.Serializable
data class OrderRatingRecord(
    val userId: String,
    val orderId: String,
    val invitationId: String?,
    val item: com.app.tgtg.model.remote.order.OrderRatingItem,
    val wouldBuyAgain: Boolean?,
)

/** Stores the rating of one of the user's orders; each order is rated once. */
fun Backend.rateOrder(token: String?, orderId: String, invitationId: String?, item: com.app.tgtg.model.remote.order.OrderRatingItem, wouldBuyAgain: Boolean?): Result<Unit> = call {
    val userId = userIdOf(token)
    if (state.orders[userId].orEmpty().none { it.orderId.value == orderId }) throw Backend.ApiException(404, "no order $orderId")
    if (state.orderRatings.any { it.orderId == orderId }) throw Backend.ApiException(409, "already rated")
    if (listOf(item.overall, item.content, item.service).any { it == null || it.rating !in 1..5 }) throw Backend.ApiException(400, "rating out of range")
    state.orderRatings.add(OrderRatingRecord(userId, orderId, invitationId, item, wouldBuyAgain))
    Unit
}
