/*
 * Finds the daily reminder row's title and switch by id inside an existing view.
 */
package com.app.tgtg.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R

class DailyReminderSelectorBinding(private val rootView: View) : ViewBinding {
    val tvTitle: TextView = rootView.findViewById(R.id.tvTitle)
    val switchCompat: SwitchCompat = rootView.findViewById(R.id.switchCompat)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Inflates nothing: the view must already contain both ids.
         */
        fun bind(view: View): DailyReminderSelectorBinding = DailyReminderSelectorBinding(view)
    }
}
