/*
 * Binds a notification setting's title, description, switch and checkbox by id.
 */
package com.app.tgtg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class NotificationToggleBinding(private val rootView: View) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val tvDescription: TextView = rootView.findViewById(R.id.tvDescription)
    val categorySwitch: SwitchCompat = rootView.findViewById(R.id.categorySwitch)
    val categoryCheckBox: CheckBox = rootView.findViewById(R.id.categoryCheckBox)

    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the toggle's views into [parent], which becomes the root. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): NotificationToggleBinding {
            // With a root and no attach flag, the views are attached to parent. Lookups then
            // search parent's whole tree, so if parent already holds another toggle, findViewById
            // returns the first match.
            inflater.inflate(R.layout.notification_toggle, parent)
            return NotificationToggleBinding(parent)
        }
    }
}
