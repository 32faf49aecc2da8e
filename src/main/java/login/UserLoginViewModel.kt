/*
 * A view model that holds only a saved state handle and a user repository.
 */
package login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.UserRepository

class UserLoginViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
) : ViewModel()
