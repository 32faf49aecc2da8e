/*
 * Holds a user repository and declares no behaviour of its own.
 */
package userstate

import androidx.lifecycle.ViewModel
import repository.UserRepository

class UserStateViewModel(
    val userRepository: UserRepository,
) : ViewModel()
