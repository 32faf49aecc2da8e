// Stand-in for R8-outlined group helpers under the readable name groups.ComposeGroups: closing node
// groups (A.k_2.D), a string resource read in its own group, and the remembered click wrapper.
package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import T.compose

object ComposeGroups {
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, same: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        val text = composer.compose { stringResource(id) }
        composer.endReplaceableGroup()
        return text
    }

    /** Remembers a click handler that calls [action]; [kind] named the merged lambda it was. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun rememberWrapped(kind: Int, action: Function0<*>, composer: Composer): Function0<Unit> {
        val wrapper: Function0<Unit> = { action.invoke() }
        composer.updateRememberedValue(wrapper)
        return wrapper
    }
}
