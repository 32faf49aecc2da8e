// Stand-in for R8-outlined group helpers under the readable name groups.ComposeGroups: closing node
// groups (A.k_2.D), a string resource read in its own group (A.k_2.u), and the remembered click wrapper
// (A.k_2.q).
package groups

import androidx.compose.runtime.Composer

object ComposeGroups {
    @JvmStatic
    fun endNodeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)

    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, same: Composer, isNode: Boolean): String =
        A.k_2.u(composer, key, id, same, isNode)

    /** Remembers a click handler that calls [action]; [kind] named the merged lambda it was. */
    @JvmStatic
    fun rememberWrapped(kind: Int, action: Function0<*>, composer: Composer): Function0<Unit> =
        support.ComposeSupport.rememberAction(kind, action, composer)
}
