// Stand-in for the R8-outlined group closing sequence under the readable name groups.GroupEnds.endGroups:
// the same sequence as A.k_2.D (each flag: true ends a node, false a group).
package groups

import androidx.compose.runtime.Composer

object GroupEnds {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)
}
