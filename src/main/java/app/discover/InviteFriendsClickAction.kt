/*
 * Handles the two buttons of the invite friends popup, chosen by actionType: 0 accepts and any
 * other value dismisses. Both paths need a network connection. Each launches
 * InviteFriendsCoroutine in the view model's scope with true or false, closes the dialog through
 * dialogState and logs an analytics event. Offline, both show a long toast and leave the dialog
 * open.
 */
package app.discover

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSource
import app.model.ImageLoader
import app.collections.MapUtils2

class InviteFriendsClickAction(
    private val discoverFragment: DiscoverFragment,
    private val dialogState: MutableState<Boolean>,
    private val source: AnalyticsSource,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                if (ImageLoader.isNetworkAvailable(discoverFragment.requireContext())) {
                    with(discoverFragment.viewModel()) {
                        // This boolean is the only difference in the launched work between the two
                        // paths: true here, false on dismiss.
                        Va.g_2.A(viewModelScope, null, null, InviteFriendsCoroutine(this, true, null), 3)
                    }
                    dialogState.value = false
                    // The popup is logged as SOURCE and the given source's value as TYPE.
                    discoverFragment.viewModel().eventTrackingManager.trackEvent(
                        AnalyticsEvent.ACTION_INVITE_FRIENDS,
                        MapUtils2.mapOf(
                            Pair(AnalyticsParam.SOURCE, AnalyticsSource.POPUP.value),
                            Pair(AnalyticsParam.TYPE, source.value)
                        )
                    )

                } else {
                    Toast.makeText(discoverFragment.context, 2132017990, Toast.LENGTH_LONG)
                        .show()
                }
            }

            else -> {
                if (ImageLoader.isNetworkAvailable(discoverFragment.requireContext())) {
                    with(discoverFragment.viewModel()) {
                        Va.g_2.A(viewModelScope, null, null, InviteFriendsCoroutine(this, false, null), 3)
                    }
                    // The dialog closes only after the work is launched.
                    dialogState.value = false
                    // The source itself is passed as TYPE here, whereas branch 0 passes
                    // source.value.
                    discoverFragment.viewModel().logEvent(
                        AnalyticsEvent.ACTION_INVITE_POPUP_DISMISS,
                        AnalyticsParam.TYPE,
                        source
                    )
                } else {
                    Toast.makeText(discoverFragment.context, 2132017990, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
}
