/*
 * A single function object whose behaviour is picked by kind: 0 treats data as a loading flag, and
 * any other kind treats it as an error to show. Both paths use the activity's analyticsTracker
 * value, cast to AnalyticsTracker, and the activity's binding.
 */
package app.invitefriends

import android.view.View
import app.compose2.AnalyticsTracker
import com.app.tgtg.activities.tabprofile.c2creferral.v25.InviteFriendsActivity
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors

class ReferralCallback(
    val activity: InviteFriendsActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                // A null flag returns with nothing changed; true shows the tracker over
                // loadingContainer, and false hides it.
                val isEmpty = data as Boolean? ?: return
                if (isEmpty) {
                    (activity.analyticsTracker.value as AnalyticsTracker).show(activity.binding.loadingContainer)
                } else {
                    (activity.analyticsTracker.value as AnalyticsTracker).hide()
                }
            }

            else -> {
                val genericErrors = data as GenericErrors
                (activity.analyticsTracker.value as AnalyticsTracker).hide()
                // The scroll view is hidden so that the error view takes its place.
                activity.binding.scrollView.setVisibility(View.GONE)
                val genericErrorView = activity.binding.errorView as GenericErrorView
                genericErrorView.setVisibility(View.VISIBLE)
                genericErrorView.showError(genericErrors)
            }
        }
    }
}
