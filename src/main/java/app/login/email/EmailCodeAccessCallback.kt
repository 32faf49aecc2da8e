package app.login.email

import android.graphics.Point
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import analytics.AnalyticsEvent
import app.obnedor.callbacks.ViewActionHandler
import app.compose2.AlertDialogBuilder
import app.compose2.MaxHeightLinearLayout
import app.dispatch2.DispatchFunction
import app.login.result.ActivityResult
import app.model.ActivityTransitions
import app.model.ImageLoader
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import app.text.TextFormatter
import app.ui.extensions.ViewExtensions
import app.ui.lambdas.ViewLambdaDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity

class EmailCodeAccessCallback(
    val activity: EmailCodeAccessActivity,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                val event = p as NavigationEvent
                activity.binding!!.loadingView.visibility = View.GONE
                if (event is ActivityNavigation) {
                    activity.startActivity(
                        event.createIntent(activity),
                        if (event.alternativeAnimation) {
                            ActivityTransitions.customAnimation(
                                activity,
                                R.anim.fade_out_no_animation,
                                R.anim.slide_in_right_screen,
                            )
                        } else {
                            ActivityTransitions.customAnimation(activity, R.anim.enter_main_activity, R.anim.exit_main_activity)
                        },
                    )
                    // clearTask wins, and removeTask is checked only when clearTask is false.
                    if (event.clearTask) {
                        activity.finishAffinity()
                    } else if (event.removeTask) {
                        activity.finishAndRemoveTask()
                    }
                }
            }

            1 -> {
                val activityResult = p as ActivityResult
                val resultCode = activityResult.code
                // Code 2 is the wrong-code path. Code 9 hides the loader and may show a toast.
                // Other codes leave the loader as it is.
                if (resultCode != 2) {
                    if (resultCode == 9) {
                        activity.binding!!.loadingView.visibility = View.GONE
                        activityResult.messageRes?.let {
                            Toast.makeText(activity, it.toInt(), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    activity.binding!!.loadingView.visibility = View.GONE
                    // The first wrong codes show an inline error, later ones a dialog
                    val index = activity.wrongCodeAttempts++
                    if (index < 3) {
                        activity.binding!!.errorText.visibility = View.VISIBLE
                        activity.binding!!.errorIcon.visibility = View.VISIBLE
                        activity.binding!!.codeInput.background =
                            activity.getDrawable(R.drawable.background_login_code_edt_error)
                    } else {
                        ImageLoader.hideKeyboard(activity)
                        val dialog = AlertDialogBuilder(activity)
                        dialog.setTitle(R.string.my_account_email_verification_error_no_more_attempts)
                        dialog.setMessage(R.string.my_account_email_verification_error_no_more_attempts_sub_title)
                        dialog.setPositiveButton(R.string.generic_ok)
                        dialog.positiveBtnAction = DispatchFunction(activity, 15)
                        dialog.show()
                        activity.viewModel.trackEvent(AnalyticsEvent.SCREEN_LOGIN_CODE_ATTEMPT_ERROR, null)
                    }
                }
            }

            2 -> {
                p as View
                val email = activity.viewModel.email
                // Without a stored email no hint popup is shown.
                if (email != null) {
                    val popupView = MaxHeightLinearLayout(activity)
                    val size = Point()
                    val display = activity.windowManager.defaultDisplay
                    display.getSize(size)
                    var width = size.x
                    var limit = ImageLoader.dpToPx(64)
                    // Width is screen width minus 64dp, capped at 400dp. For example, a 360dp
                    // screen gives 296dp and a 600dp screen gives 400dp.
                    width -= limit
                    limit = ImageLoader.dpToPx(400)
                    if (width > limit) {
                        width = limit
                    }
                    val popup = PopupWindow(popupView, width, -2)
                    popup.animationStyle = 2130771997
                    popup.showAtLocation(activity.findViewById<View>(android.R.id.content), 17, 0, 0)
                    popup.isFocusable = true
                    var maxHeight = size.y
                    val margin = ImageLoader.dpToPx(64)
                    // Max height is screen height minus 64dp, so the popup never fills the full
                    // height.
                    maxHeight -= margin
                    View.inflate(popupView.getContext(), R.layout.view_email_code_access_hint, popupView)
                    popupView.maxHeight = maxHeight
                    val hintText = popupView.findViewById<TextView>(R.id.hintExplanation)
                    if (hintText != null) {
                        val string = popupView.getResources().getString(R.string.input_validation_verification_code_error)
                        // The email fills the string's single format argument.
                        TextFormatter.setFormattedText(arrayOf<Any>(email), 1, string, "format(...)", hintText)
                    }
                    ViewExtensions.setOnClick(
                        popupView.findViewById<View>(R.id.backBtn),
                        ViewActionHandler(12, popup, activity),
                    )
                    ViewExtensions.setOnClick(
                        popupView.findViewById<View>(R.id.contactUsBtn),
                        ViewLambdaDispatcher(popup, 7),
                    )
                    ImageLoader.stylePopup(popup)
                }
            }

            3 -> {
                p as View
                // Clears the entered code so a new one can be typed.
                activity.binding!!.codeInput.setText("")
            }

            else -> {
                p as View
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
