/*
 * A no-argument callback for the manage-account screen that either pops back or leaves for the
 * login screen. The logout branch starts LoginActivity with extras marking a logout rather than an
 * unauthorized or deleted account, and slides it in from the left.
 */
package manageaccount

import android.content.Intent
import app.model.ActivityTransitions
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.manageaccount.ManageAccountActivity

class LogoutAction(
    val activity: ManageAccountActivity,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // kind 0 goes back, any other value logs out to the login screen
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                val intent = Intent(activity, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the existing back stack, so Back on the login
                // screen cannot return to the account screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("unauthorized", false)
                intent.putExtra("deleted", false)
                intent.putExtra("fromLogout", true)
                activity.startActivity(
                    intent,
                    ActivityTransitions.animationOptions(
                        activity,
                        R.anim.animation_from_left_in,
                        R.anim.animation_from_right_out
                    )
                )
                // Closes this screen as well, so nothing of it stays behind the new task.
                activity.finish()
            }
        }
    }
}
