/*
 * Feeds every insets emission from the main activity to an ApplyInsetsCoroutine built once with
 * the given offset and fragment.
 */
package app.discover

import app.flow.ComposeUtils
import com.app.tgtg.activities.main.MainActivity

public class LaunchInsetsCoroutine(
    private val offset: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment
) {
    public suspend fun launch() {
        ComposeUtils.collectFlow(activity.insets, ApplyInsetsCoroutine(offset, activity, fragment)::applyInsets)
    }
}
