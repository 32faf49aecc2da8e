package stores

import androidx.lifecycle.ViewModel
import repository.UserRepository

class StoreListViewModel(
    val userRepository: UserRepository,
) : ViewModel()
