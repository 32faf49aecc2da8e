package charity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class CharityViewModel(
    val savedStateHandle: SavedStateHandle,
    val charityRepository: CharityRepository,
) : ViewModel()
