package helpdesk

import com.app.tgtg.model.remote.order.Order
import kotlinx.serialization.Serializable

/** A topic of the help centre and its questions. */
@Serializable
data class HelpTopic(val id: String, val title: String, val trackingName: String? = null, val questions: List<HelpQuestion> = emptyList())

@Serializable
data class HelpQuestion(val id: String, val question: String, val answer: String)

/** Where the help centre was opened from. */
enum class HelpDeskOrigin {
    ORDER,
    PROFILE;

    fun trackingName(): String = name.lowercase()
}

/** What the help centre opens on: its title, origin, the sections to show and the order it is about. */
class DetailsState(val titleResId: Int, val origin: HelpDeskOrigin, val sections: ArrayList<String>, val order: Order?) : java.io.Serializable

/** An answer waiting to be shown: its question, under the title [titleRes]. */
class PendingAnswer(val titleRes: Int, val questionId: String)
