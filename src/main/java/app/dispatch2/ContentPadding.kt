package app.dispatch2

import android.app.Activity
import android.content.Intent
import app.model.ActivityTransitions
import com.app.tgtg.activities.tabprofile.c2creferral.InviteFriendsActivity

/** Opens the referral (invite friends) screen from the activity it is given; [kind] 29 is the deep link's. */
class ContentPadding(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val activity = arg as Activity
        val intent = Intent(activity, InviteFriendsActivity::class.java)
        intent.putExtra("openedFrom", "deeplink")
        activity.startActivity(intent, ActivityTransitions.defaultOptions(activity))
    }
}
