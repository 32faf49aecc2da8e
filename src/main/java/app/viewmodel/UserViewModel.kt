/*
 * An Android ViewModel that holds a UserRepository and defines no behaviour of its own.
 */
package app.viewmodel

import repository.UserRepository

import androidx.lifecycle.ViewModel

class UserViewModel(
    val userRepository: UserRepository,
) : ViewModel() {
}
