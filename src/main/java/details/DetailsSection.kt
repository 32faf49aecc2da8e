package details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import helpdesk.DetailsState
import helpdesk.HelpDeskConstants
import helpdesk.HelpQuestion
import helpdesk.HelpTopic
import helpdesk.PendingAnswer
import repository.UserRepository
import tracking.EventTrackingManager

class DetailsSection(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val helpDeskConstants: HelpDeskConstants,
) : ViewModel() {

    /** The answers the help centre can open on directly. */
    class Router {
        fun orderHelpRoute(order: Order?) = PendingAnswer(R.string.help_order_title, "order-help")
        fun howTgtgWorksRoute(order: Order?) = PendingAnswer(R.string.help_how_it_works_title, "how-it-works")
        fun joinTgtgRoute(order: Order?) = PendingAnswer(R.string.help_join_title, "join")
    }

    val router = Router()

    val tracker: EventTrackingManager get() = eventTrackingManager

    private var pending: PendingAnswer? = null

    /** The topic the user opened, whose questions are listed. */
    var selectedTopic: HelpTopic? = null

    /** The question whose answer is shown. */
    var selectedQuestion: HelpQuestion? = null

    val topics: List<HelpTopic> by lazy { helpDeskConstants.topics() }

    /** The modules the help centre's list shows, one entry each: the topics, in order. */
    val modules: List<HelpTopic> get() = shownTopics()

    /** What the screen was opened with ("helpcenter"). */
    fun state(): DetailsState? = savedStateHandle.get<DetailsState>("helpcenter")

    /** The answer the help centre opens on, if a route was taken. */
    fun pendingState(): PendingAnswer? = pending

    fun navigate(route: PendingAnswer) {
        pending = route
        selectedQuestion = topics.flatMap { it.questions }.firstOrNull { it.id == route.questionId }
    }

    /** The topics to list: the state's sections when it names any, else all. */
    fun shownTopics(): List<HelpTopic> {
        val sections = state()?.sections.orEmpty()
        return if (sections.isEmpty()) topics else topics.filter { it.id in sections } + topics.filter { it.id !in sections }
    }
}
