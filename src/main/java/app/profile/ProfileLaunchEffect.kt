/*
 * Relays each activity insets value to ProfileStateCollector, dropping an unfinished relay when a
 * newer one arrives.
 */
package app.profile

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileFragment.ProfileLaunchEffect(activity: MainActivity) {
    activity.insets.collectLatest {
        ProfileStateCollector(
            profileState = it
        )
    }
}
