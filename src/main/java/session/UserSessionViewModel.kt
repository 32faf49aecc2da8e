/*
 * Declares a ViewModel that only holds the given UserRepository, with no methods.
 */
package session

import androidx.lifecycle.ViewModel
import repository.UserRepository

class UserSessionViewModel(
    val userRepository: UserRepository,
) : ViewModel()
