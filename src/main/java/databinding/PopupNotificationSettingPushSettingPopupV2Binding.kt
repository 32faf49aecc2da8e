package databinding

import android.view.View
import android.widget.TextView
import com.app.tgtg.R

/** The popup asking to turn notifications on: turn on, or not now. */
class PopupNotificationSettingPushSettingPopupV2Binding(val root: View, val turnOnTxt: TextView, val noTxt: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View) = PopupNotificationSettingPushSettingPopupV2Binding(view, view.findViewById(R.id.turnOnTxt), view.findViewById(R.id.noTxt))
    }
}
