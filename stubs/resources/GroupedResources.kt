// Stand-in for R8-outlined composer sequences under the readable name resources.GroupedResources:
// stringInGroup reads a string resource inside a group of its own (A.k_2.u); endGroups closes groups
// and nodes (A.k_2.D).
package resources

import androidx.compose.runtime.Composer

object GroupedResources {
    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, readComposer: Composer, isNode: Boolean): String =
        A.k_2.u(composer, key, id, readComposer, isNode)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        A.k_2.D(composer, first, second, third, fourth)
}
