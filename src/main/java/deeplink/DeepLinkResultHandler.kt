/*
 * Provides DeepLinkActivity's callbacks, and the index picks one of three. Index 0 shows a message
 * and goes to login. Index 1 opens a resolved navigation target as an activity or a bottom sheet.
 * Any other index clears the session and goes to login marked as coming from a deep link. Both
 * login paths finish this activity after starting login.
 */
package deeplink

import android.content.Intent
import android.widget.Toast
import app.model.ActivityTransitions
import app.routing.ActivityTarget
import app.routing.BottomSheetTarget
import app.routing.NavigationTarget
import app.session.UserSession
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable

/**
 * Callbacks of [DeepLinkActivity]; [index] selects which one [invoke] runs.
 */
class DeepLinkResultHandler(
    private val activity: DeepLinkActivity,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                // arg is a string resource id, so the Int overload of makeText is used.
                val messageRes = arg as Int
                Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("FIRST_RUN", false)
                // For a null value, the cast picks one putExtra overload, which the null alone
                // would leave ambiguous.
                intent.putExtra("FROM_DEEP_LINK", null as Serializable?)
                intent.putExtra("FROM_WIDGET", null as Serializable?)
                activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
                activity.finish()
                return Unit
            }
            1 -> {
                val target = arg as NavigationTarget
                if (target is ActivityTarget) {
                    val intent = target.createIntent(activity)
                    // CLEAR_TASK only takes effect together with NEW_TASK, and the two make the
                    // target the root of a fresh task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772026, 2130772032))
                    // finishAffinity also finishes the activities below this one that share its
                    // affinity.
                    if (target.finishAffinity) {
                        activity.finishAffinity()
                    }
                } else if (target is BottomSheetTarget) {
                    // The fragment class must have a public no-argument constructor, or
                    // getConstructor throws. The cast fails if the class is not a
                    // BottomSheetDialogFragment.
                    val fragment = target.fragmentClass.getConstructor().newInstance() as BottomSheetDialogFragment
                    val arguments = target.arguments
                    if (arguments != null) {
                        fragment.arguments = arguments
                    }
                    // Every bottom sheet shown here uses the same tag.
                    fragment.show(activity.supportFragmentManager, "TERMS")
                }
                // A target that is neither kind does nothing.
                return Unit
            }
            else -> {
                val messageRes = arg as Int
                // The session is cleared before the message shows and before login starts.
                UserSession.clear(activity)
                Toast.makeText(activity, messageRes, Toast.LENGTH_LONG).show()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("FIRST_RUN", false)
                // Boxed so that the Serializable overload is used
                intent.putExtra("FROM_DEEP_LINK", true as Serializable)
                intent.putExtra("FROM_WIDGET", null as Serializable?)
                // Unlike index 0, this branch starts login with custom animation options.
                activity.startActivity(intent, ActivityTransitions.animationOptions(activity, 2130772026, 2130772032))
                activity.finish()
                return Unit
            }
        }
    }
}
