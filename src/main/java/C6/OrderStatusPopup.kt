/*
 * Shows a bottom-anchored, full-width, non-focusable popup whose texts and back button depend on a
 * PopupState. Each showForState call inflates a fresh content view, sizes and styles the window,
 * fills the texts for the state and shows the popup over the activity's content root. amount feeds
 * the formatted subtitles of two refunded states. onDismiss is read later by PopupClickHandler.
 * Each state installs a PopupClickHandler with its own case index, and that index decides what
 * follows the dismissal.
 */
package C6

import base.BaseActivity as HostActivity
import extensions.setOnSafeClickListener
import com.app.tgtg.R

import android.app.Activity
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Full-width popup shown at the bottom of the screen with the texts and button for a [PopupState].
 */
class OrderStatusPopup(host: HostActivity) : PopupWindow() {

    /**
     * Used for inflation, the window manager, resources, strings and the content-root lookup.
     */
    val activity: Activity = host
    /**
     * PopupClickHandler runs this after dismissing the popup, but only for case indexes 1 to 5. It
     * may be null, in which case nothing runs.
     */
    var onDismiss: Runnable? = null
    /**
     * Passed unchanged to String.format for the REFUNDED_RES_LIFTED and REFUNDED_MONEY_RETURNED
     * subtitles.
     */
    var amount: Int? = null

    fun showForState(state: PopupState) {
        // A new view is inflated on every call, so texts, visibilities and listeners from an
        // earlier state never carry over into the next one.
        contentView = LayoutInflater.from(activity).inflate(R.layout.order_state_popup, null)

        // On API 21 the popup height is the display height minus the status bar height
        val heightPx = if (Build.VERSION.SDK_INT == 21) {
            val wm = activity.windowManager
            val display = wm.defaultDisplay
            val point = Point()
            @Suppress("DEPRECATION")
            display.getSize(point)
            // The status bar height comes from the system dimen resource. If that id is not found,
            // the height counts as zero.
            val statusBarId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarId > 0) activity.resources.getDimensionPixelSize(statusBarId) else 0
            // For example, a 1920 px display with a 75 px status bar gives a popup height of 1845
            // px.
            point.y - statusBarHeight
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        this.height = heightPx
        // -1 is MATCH_PARENT, so the popup spans the full width.
        this.width = -1
        setBackgroundDrawable(ColorDrawable(-1))  // WHITE
        this.elevation = 20.0F
        this.isFocusable = false

        // Each branch sets the title, the subtitle, any extra subtitle lines it needs and the
        // back-button text. It also passes a distinct case index (0 to 6) to PopupClickHandler.
        when (state) {
            PopupState.EMAIL_CONFIRMED -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.contactFormDeliveryIssueConfirmationTitle)
                view.findViewById<TextView>(R.id.text_subtitle).setText(R.string.contactFormDeliveryIssueConfirmationSubtitle)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.contactFormDeliveryIssueBackToHomepage)
                // Case 0 dismisses the popup and then runs DelayedDismiss(popup, 0) after 100 ms.
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 0))
            }
            PopupState.REFUNDED_RES_LIFTED -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.res_lifted_popup_title)
                // The string resource is used as a format pattern with amount as its single
                // argument.
                val subtitle = String.format(
                    activity.getString(R.string.res_lifted_popup_subtitle_full_amount),
                    amount
                )
                view.findViewById<TextView>(R.id.text_subtitle).text = subtitle
                val subtitle2 = view.findViewById<TextView>(R.id.text_subtitle_2)
                subtitle2.setText(R.string.res_lifted_popup_subtitle_partial_amount)
                // 0 is View.VISIBLE. The extra subtitle line stays as the layout defines it unless
                // a branch sets it visible like this.
                subtitle2.setVisibility(0)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.res_lifted_popup_back_to_home)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 1))
            }
            PopupState.REFUNDED_MONEY_RETURNED -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.res_lifted_popup_title)
                val subtitle = String.format(
                    activity.getString(R.string.res_lifted_popup_subtitle_with_amount),
                    amount
                )
                view.findViewById<TextView>(R.id.text_subtitle).text = subtitle
                view.findViewById<View>(R.id.text_subtitle_2).setVisibility(0)
                view.findViewById<TextView>(R.id.text_subtitle_2).setText(R.string.res_lifted_popup_subtitle_partial_amount)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.res_lifted_popup_back_to_home)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 2))
            }
            PopupState.REFUNDED_VOUCHER_REINSTATED -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.res_lifted_popup_title)
                view.findViewById<TextView>(R.id.text_subtitle).setText(R.string.res_lifted_popup_subtitle_voucher_reinstated)
                val subtitle2 = view.findViewById<TextView>(R.id.text_subtitle_2)
                subtitle2.setText(R.string.res_lifted_popup_subtitle_partial_amount)
                subtitle2.setVisibility(0)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.res_lifted_popup_back_to_home)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 3))
            }
            // This is the only state that also fills and shows a third subtitle line.
            PopupState.CANCELLED -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.order_detail_order_cancelled)
                view.findViewById<TextView>(R.id.text_subtitle).setText(R.string.order_cancelled_full_refund_subtitle_1)
                val subtitle2 = view.findViewById<TextView>(R.id.text_subtitle_2)
                subtitle2.setText(R.string.order_cancelled_full_refund_subtitle_2)
                subtitle2.setVisibility(0)
                val subtitle3 = view.findViewById<TextView>(R.id.text_subtitle_3)
                subtitle3.setText(R.string.order_cancel_subtitle_3)
                subtitle3.setVisibility(0)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.order_detail_order_cancelled_button)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 4))
            }
            // Cases 1 to 5, set by the refunded, cancelled and not-ready states, dismiss the popup
            // and then run onDismiss immediately.
            PopupState.NOT_READY -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.res_lifted_popup_title)
                view.findViewById<TextView>(R.id.text_subtitle).setText(R.string.item_popup_not_ready_yet_message)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.res_lifted_popup_back_to_home)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 5))
            }
            else -> {
                val view = contentView
                view.findViewById<TextView>(R.id.text_title).setText(R.string.verify_email_popup_title)
                view.findViewById<TextView>(R.id.text_subtitle).setText(R.string.verify_email_popup_message)
                view.findViewById<TextView>(R.id.button_back).setText(R.string.contactFormDeliveryIssueBackToHomepage)
                view.findViewById<View>(R.id.button_back).setOnSafeClickListener(PopupClickHandler(this, 6))
            }
        }

        this.animationStyle = R.style.OrderStatusPopupAnimation
        // The popup is anchored to the activity's content root and placed at the bottom with no
        // offset.
        showAtLocation(activity.findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }
}
