/*
 * Handles one kind of result from the search fragment per instance, with actionType picking how
 * the single Any argument is cast and used. Impression events go to the view model's tracker and
 * result lists are appended. Booleans either show or hide a tracker view or dismiss the message
 * bar, and anything else is treated as an error to show. Each branch casts first, so a value of
 * the wrong type throws ClassCastException.
 */
package app.discover

import com.app.tgtg.R
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors
import app.hilt.AppConfig
import app.compose2.AnalyticsTracker
import app.impressions.ImpressionEvent
import app.location.SearchRadius
import app.location.CompactSearchRadius
import app.adapter.ListItem
import app.listitems.TextListItem

class DiscoverFragmentCallbacks(
    private val discoverFragment: SearchFragment,
    private val actionType: Int
) : (Any) -> Unit {
    override fun invoke(responseType: Any) {
        when (actionType) {
            0 -> {
                discoverFragment.getViewModel().impressionTracker.track(responseType as ImpressionEvent)
            }
            1 -> {
                responseType as ArrayList<*>
                // An empty list adds nothing, not even the hint.
                if (responseType.isNotEmpty()) {
                    // Hint shown above the results when the search area had to be widened
                    discoverFragment.listAdapter.itemAdapter.addItems(listOf(
                        TextListItem(
                            if (AppConfig.getInstance().useCompactRadius) {
                                // The config flag picks which radius set and string are used;
                                // toInt drops any fraction, so a maximum of 15.5 shows as 15.
                                discoverFragment.getString(2132017828).format(CompactSearchRadius.MAX.getRadius().toInt())
                            } else {
                                discoverFragment.getString(2132017827).format(SearchRadius.MAX.getRadius().toInt())
                            }
                        )
                    ))
                    discoverFragment.listAdapter.itemAdapter.addItems(responseType as List<ListItem>)
                }
            }
            2 -> {
                responseType as Boolean
                // The tracker shows only for a true value while the fragment is visible and the
                // scroll listener is on page 1; any other case hides it.
                if (responseType && discoverFragment.isVisible && discoverFragment.scrollListener?.page == 1) {
                    (discoverFragment.analyticsTrackerLazy.value as AnalyticsTracker).show(discoverFragment.binding!!.root)
                } else {
                    (discoverFragment.analyticsTrackerLazy.value as AnalyticsTracker).hide()
                }
            }
            3 -> {
                responseType as Boolean
                if (responseType) {
                    (discoverFragment.requireParentFragment() as DiscoverFragment).requireActivity()
                        .findViewById<MessageBarView>(R.id.message_bar)?.dismiss()
                }
            }
            else -> {
                responseType as GenericErrors
                if (responseType is GenericErrors.LocationNotAvailable) {
                    // A location error is rebuilt with a type 2 action, so its retry reloads the
                    // fragment.
                    val locationErrorCallback = DiscoverFragmentAction(discoverFragment, 2)
                    discoverFragment.showError(GenericErrors.LocationNotAvailable(locationErrorCallback))
                } else {
                    discoverFragment.showError(responseType)
                }
            }
        }
    }
}
