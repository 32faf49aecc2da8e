/*
 * Routes the email login screen's events into one callback, where the type fixed at construction
 * picks the branch: navigation events, results of the email check, the submit click and the back
 * click. Every branch reads or changes the same EmailAccessActivity, its binding and its
 * AccountViewModel. The submit branch shows the loading view and starts the email check, and the
 * navigation and result branches react afterwards. The binding must be set before any call, since
 * each branch that touches it asserts it is non-null.
 */
package app.login.email

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.compose2.AlertDialogBuilder
import app.dispatch2.DispatchFunction
import app.login.account.AccountViewModel
import app.login.account.CheckEmailAction
import app.login.result.ActivityResult
import app.model.ActivityTransitions
import app.model.ImageLoader
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailAccessActivity

class EmailAccessCallback(
    val activity: EmailAccessActivity,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val event = p as NavigationEvent
                // The loading view is hidden for every navigation event, even one that is not an
                // ActivityNavigation and so starts nothing.
                activity.binding!!.loadingView.visibility = View.GONE
                if (event is ActivityNavigation) {
                    activity.startActivity(
                        event.createIntent(activity),
                        if (event.alternativeAnimation) {
                            ActivityTransitions.animationOptions(
                                activity,
                                R.anim.slide_in_right_screen,
                                R.anim.fade_out_no_animation,
                            )
                        } else {
                            ActivityTransitions.animationOptions(activity, R.anim.enter_main_activity, R.anim.exit_main_activity)
                        },
                    )
                    if (event.clearTask) {
                        // finishAffinity also finishes the activities below this one in the same
                        // task, so back cannot return to the email screen.
                        activity.finishAffinity()
                    }
                }
            }

            1 -> {
                val result = p as ActivityResult
                // Code 8 keeps the user on the screen with a retry dialog and an analytics event.
                // Every other code shows its optional message and then leaves the screen through
                // the back dispatcher.
                if (result.code == 8) {
                    ImageLoader.hideKeyboard(activity)
                    val dialog = AlertDialogBuilder(activity)
                    dialog.setTitle(R.string.my_account_identification_account_not_found)
                    dialog.setMessage(R.string.my_account_identification_account_not_found_sub_title)
                    dialog.setPositiveButton(R.string.my_account_identification_try_again)
                    dialog.positiveBtnAction = DispatchFunction(activity, 14)
                    dialog.show()
                    (activity.viewModelLazy.value as AccountViewModel).trackEvent(
                        AnalyticsEvent.SCREEN_LOGIN_EMAIL_ATTEMPT_ERROR,
                        null,
                    )
                } else {
                    result.messageRes?.let {
                        Toast.makeText(activity, it.toInt(), Toast.LENGTH_SHORT).show()
                    }
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            2 -> {
                p as View
                val emailText = activity.binding!!.emailInput
                // A missing text skips validation; an empty or rejected address shows the error
                if (emailText.text != null &&
                    (emailText.text!!.isEmpty() ||
                        emailText.text.toString().trim().isEmpty() ||
                        ImageLoader.isInvalidEmail(emailText.text.toString().trim()))
                ) {
                    activity.setEmailError(true)
                } else {
                    activity.setEmailError(false)
                    activity.binding!!.loadingView.visibility = View.VISIBLE
                    val viewModel = activity.viewModelLazy.value as AccountViewModel
                    val email = activity.binding!!.emailInput.text.toString().trim()
                    viewModel.email = email
                    Va.g_2.A(
                        viewModel.viewModelScope, null, null, CheckEmailAction(viewModel, email, null),
                        3,
                    )
                    ImageLoader.hideKeyboard(activity)
                }
            }
            else -> {
                // The clicked view is only cast, not used, and any click routed here goes back the
                // way the system back button would.
                p as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
