/*
 * Serves two callbacks of RewardsRedeemedSurveyViewModel from one class, picked by callbackId: 0
 * stores an Int rating, and any other id stores feedback text.
 */
package app.dordevio

class RedeemedSurveyCallback(
    val viewModel: RewardsRedeemedSurveyViewModel,
    val callbackId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (callbackId) {
            0 -> {
                val rating = o as Int
                viewModel.rating.value = rating
                return Unit
            }
            else -> {
                val feedback = o as String
                // Text of 1024 characters or more is ignored, and the old value stays.
                if (feedback.length < 1024) {
                    viewModel.feedbackText.value = feedback
                }
                return Unit
            }
        }
    }
}
