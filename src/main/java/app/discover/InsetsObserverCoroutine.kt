/*
 * Collects the main activity's insets flow into a TopInsetCollector for the discover fragment;
 * with no activity or no flow, it returns without collecting.
 */
package app.discover

import app.flow.ComposeUtils
import com.app.tgtg.activities.main.MainActivity

public class InsetsObserverCoroutine(
    private val activity: MainActivity?,
    private val fragment: DiscoverFragment
) {
    public suspend fun observe() {
        val collector = activity?.insets
        if (collector != null) {
             val insetCollector = TopInsetCollector(fragment)
             ComposeUtils.collectFlow(collector, insetCollector::collect)
        }
    }
}
