package helpdesk

import backend.Backend
import backend.helpTopics
import repository.UserRepository

/** The help centre's content: its topics with their questions and answers, from the backend. */
class HelpDeskConstants(val userRepository: UserRepository) {
    fun topics(): List<HelpTopic> = Backend.helpTopics(userRepository.session.accessToken).getOrDefault(emptyList())

    /** The section an order's help opens on: the order topic. */
    fun defaultSection(): String = "orders"
}
