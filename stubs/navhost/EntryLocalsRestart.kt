// Stand-in for navigation-compose's restart lambda of LocalOwnersProvider (the restart of
// app.util.provideViewModelStore).
package navhost

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry

class EntryLocalsRestart(
    private val entry: NavBackStackEntry,
    private val stateHolder: SaveableStateHolder,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        app.util.provideViewModelStore(entry, stateHolder, content, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1))
}
