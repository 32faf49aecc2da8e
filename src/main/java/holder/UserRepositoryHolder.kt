/*
 * Holds a user repository that is set after construction.
 */
package holder

import repository.UserRepository

class UserRepositoryHolder {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var userRepository: UserRepository
}
