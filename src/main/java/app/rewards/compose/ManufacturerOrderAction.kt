package app.rewards.compose

import android.content.Intent
import app.model.ActivityTransitions
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import helpdesk.DetailsState
import helpdesk.HelpDeskOrigin
import dagger.hilt.android.internal.managers.ActivityComponentManager

// Actions for ManufacturerOrderActivity, selected by kind
class ManufacturerOrderAction(private val activity: ManufacturerOrderActivity, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 builds an ActivityComponentManager, 1 opens the help center, and every other value,
        // negatives included, goes back through the dispatcher.
        return when (kind) {
            0 -> ActivityComponentManager(activity)
            1 -> {
                // Opens the help center for the current order.
                val origin = HelpDeskOrigin.ORDER
                val sections = arrayListOf(activity.helpDeskConstant.defaultSection())
                // This snapshot stays null until a load has succeeded, so the details may carry no
                // order.
                val order = activity.viewModel.orderStateFlow.value
                val details = DetailsState(2132018078, origin, sections, order)
                val intent = Intent(activity, HelpCenterActivity::class.java)
                intent.putExtra("helpcenter", details)
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772026, 2130772032))
                Unit
            }
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
