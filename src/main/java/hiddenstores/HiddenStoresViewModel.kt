package hiddenstores

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import backend.Backend
import backend.unlockHiddenStore
import backend.unlockedStores
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import preferences.TokenStore

/** The stores the user unlocked with a code, as their items, at the backend. */
class HiddenStoresViewModel(application: Application, val savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {
    val tokenStore = TokenStore(application)

    /** The unlocked stores' items, each time they are loaded. */
    val items = MutableSharedFlow<List<BasicItem>>(replay = 1)

    /** Each code's answer: true when it unlocked its store, false when the backend refused it. */
    val unlockResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Loads the unlocked stores again; none when they can't be had. */
    fun refresh() {
        viewModelScope.launch { items.emit(Backend.unlockedStores(tokenStore.accessToken).getOrDefault(emptyList())) }
    }

    fun redeemCode(code: String) {
        viewModelScope.launch { unlockResults.emit(Backend.unlockHiddenStore(tokenStore.accessToken, code).isSuccess) }
    }
}
