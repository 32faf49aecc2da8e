// Stand-in for part of Compose's Updater.set for the compound key hash under the readable name
// composition.KeyHashUpdater.update: the same sequence as s2.r_2.u.
package composition

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = s2.r_2.u(remembered, composer, value, setter)
}
