package helpdesk

import repository.UserRepository

class HelpDeskConstants(val userRepository: UserRepository)
