package modularfeed

import app.model.NpsItem
import app.model.NpsSubmissionHandler

/** A score tapped on the order survey's scale answers its first question and moves on. */
class RatingSelectionHandler(private val options: List<*>, private val handler: NpsSubmissionHandler) : (Int) -> Unit {
    override fun invoke(score: Int) {
        handler.handleNpsSubmission((options[0] as NpsItem).copy(score = score), true)
    }
}
