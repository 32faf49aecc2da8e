/*
 * Holds a UserRepository reference and has no other members or behaviour.
 */
package session

import repository.UserRepository

class SessionManager(
    val userRepository: UserRepository,
)
