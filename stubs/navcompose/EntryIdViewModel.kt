// Stand-in for navigation-compose's internal BackStackEntryIdViewModel (EntryIdViewModel: the id
// under which an entry's saveable state is kept) and the lambda of SaveableStateProvider
// (SaveableStateLambda: kind 0 binds the entry's view model, kind 1 restarts that).
package navcompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.util.UUID

class EntryIdViewModel(handle: SavedStateHandle) : ViewModel() {
    val id: UUID = handle.get<UUID>("SaveableStateHolder_BackStackEntryKey") ?: UUID.randomUUID().also {
        handle["SaveableStateHolder_BackStackEntryKey"] = it
    }

    var saveableStateHolderRef: WeakReference<SaveableStateHolder>? = null

    override fun onCleared() {
        saveableStateHolderRef?.get()?.removeState(id)
    }
}

class SaveableStateLambda(
    private val stateHolder: SaveableStateHolder,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        app.util.bindViewModel(stateHolder, content, composer, if (kind == 0) 8 else runtime.ComposeEffects.updateChangedFlags(changed or 1))
    }
}
