/*
 * Keeps the saved cards and a loading flag in state flows; each load or delete runs its repository
 * call on the IO dispatcher and then updates the flows.
 */
package wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository
import tracking.EventTrackingManager

/** The user's saved payment cards: loaded from the backend, deleted one at a time. */
class WalletViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val isLoading = MutableStateFlow(false)

    val savedCards = MutableStateFlow<List<SavedPaymentMethod>>(emptyList())

    /** Set once a card is deleted, until the screen has shown it. */
    val cardDeleted = MutableStateFlow(false)

    fun loadPaymentMethods() {
        viewModelScope.launch {
            isLoading.value = true
            // On failure the previous list stays as it was; the result is handled back on the view
            // model scope's thread, not on IO.
            withContext(Dispatchers.IO) { userRepository.savedCards() }.onSuccess { savedCards.value = it }
            isLoading.value = false
        }
    }

    fun deleteCard(card: SavedPaymentMethod) {
        viewModelScope.launch {
            isLoading.value = true
            withContext(Dispatchers.IO) { userRepository.deleteCard(card.cardIdentifier) }.onSuccess {
                // The card is removed by equality, and list minus element drops only the first
                // equal entry.
                savedCards.value = savedCards.value - card
                cardDeleted.value = true
            }
            isLoading.value = false
        }
    }

    fun onCardDeletionHandled() {
        cardDeleted.value = false
    }
}
