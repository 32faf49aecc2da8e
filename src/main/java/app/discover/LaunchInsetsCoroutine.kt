package app.discover

import flows.FlowUtils
import com.app.tgtg.activities.main.MainActivity

public class LaunchInsetsCoroutine(
    private val offset: Int,
    private val activity: MainActivity,
    private val fragment: DiscoverFragment
) {
    /**
     * Suspends while collecting insetsFlow. A single ApplyInsetsCoroutine handles every emitted
     * value.
     */
    public suspend fun launch() {
        FlowUtils.collect(activity.insetsFlow, ApplyInsetsCoroutine(offset, activity, fragment)::applyInsets)
    }
}
