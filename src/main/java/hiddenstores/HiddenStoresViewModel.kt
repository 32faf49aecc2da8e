package hiddenstores

import androidx.lifecycle.ViewModel
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableStateFlow

/** The stores the user unlocked with a code, as items. */
class HiddenStoresViewModel : ViewModel() {
    val items = MutableStateFlow<List<BasicItem>>(emptyList())

    /** The unlock codes typed in; no store is unlocked by one yet. */
    val codes = MutableStateFlow<List<String>>(emptyList())

    /** Loads the unlocked stores again; none is unlocked by a code yet. */
    fun refresh() {
        items.value = emptyList()
    }

    fun redeemCode(code: String) {
        codes.value = codes.value + code
    }
}
