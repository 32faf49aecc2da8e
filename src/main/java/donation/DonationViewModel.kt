/*
 * A ViewModel that only exposes its saved state handle and contact API, with no members of its
 * own.
 */
package donation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import repository.ContactApiInterface

class DonationViewModel(
    val savedStateHandle: SavedStateHandle,
    val contactApiInterface: ContactApiInterface,
) : ViewModel()
