/*
 * Shows one day's reminder toggle as a LinearLayout that inflates its layout and reads a title and
 * a day name from XML attributes in init. setup must run before the view is used: it seeds the
 * switch, narrows the view on small screens, writes the texts and attaches the check listener.
 * updateSwitch keeps the title's text style in line with the switch's checked and enabled state,
 * and setIsEnabled reuses it after changing enablement.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.app.tgtg.R
import com.app.tgtg.databinding.DailyReminderSelectorBinding
import extensions.applyTextStyle
import util.sizeInDps

class DailyReminderSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var binding: DailyReminderSelectorBinding
    private val title: String
    /**
     * Taken from the attribute used as the content description, so it is also what screen readers
     * announce for the title.
     */
    val dayName: String
    /**
     * Only seeds the switch in setup; the live state is read through isChecked.
     */
    private var selected = false

    val trackingName get() = dayName

    val isChecked get() = binding.switchCompat.isChecked

    init {
        // Passing this as parent with attachToRoot false gives the layout's root LinearLayout
        // params, so root.layoutParams is non-null when setup edits it.
        val v = LayoutInflater.from(context).inflate(R.layout.daily_reminder_selector, this, false)
        addView(v)
        binding = DailyReminderSelectorBinding.bind(v)

        // Initialize default values
        var title = ""
        var contentDescription = ""

        // Reading values from the XML
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DailyReminderSelectorView)
        // Recycling in finally returns the TypedArray even if a read throws, and a missing
        // attribute falls back to an empty string.
        try {
            title = a.getString(1) ?: ""
            contentDescription = a.getString(0) ?: ""
        } finally {
            a.recycle()
        }

        this.title = title
        dayName = contentDescription
    }

    fun setIsEnabled(isEnabled: Boolean) {
        binding.switchCompat.isEnabled = isEnabled
        binding.switchCompat.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.tvTitle.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        // Restyles the title, because a disabled switch uses its own style whatever the checked
        // state. The switch keeps its current state (loaded or changed since setup).
        updateSwitch(isChecked)
    }

    fun setup(selected: Boolean?, onClick: ((Boolean) -> Unit)) {
        // A null selection is treated as unchecked.
        this.selected = selected ?: false
        updateSwitch(this.selected)
        // The whole display width in pixels, not the width of the window or parent.
        val width = Resources.getSystem().displayMetrics.widthPixels
        with(binding) {
            // Shrink the view width if device screen is small
            if (width < sizeInDps(381)) {
                val params = root.layoutParams
                // The leftover width is split into seven equal shares: if sizeInDps(80) gives 200
                // on a 900 px screen, the width becomes (900 - 200) / 7 = 100 px.
                params.width = (width - sizeInDps(80)) / 7
                root.layoutParams = params
            }

            // Update texts
            tvTitle.text = title
            tvTitle.contentDescription = dayName
            // Links the title to the switch so accessibility services read it as the switch's
            // label.
            tvTitle.labelFor = switchCompat.id

            root.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            // Add listener for the switch toggle
            switchCompat.setOnCheckedChangeListener(DailyReminderCheckListener(this@DailyReminderSelectorView, onClick))
        }
    }

    fun updateSwitch(value: Boolean) {
        val tvTitle = binding.tvTitle
        binding.switchCompat.isChecked = value
        if (binding.switchCompat.isEnabled) {
            // Only an enabled switch picks its style from the value; a disabled one always gets
            // the disabled style.
            tvTitle.applyTextStyle(if (value) R.style.Text_UiSwitch_ThumbCheck else R.style.Text_UiSwitch_ThumbUnCheck)
        } else {
            tvTitle.applyTextStyle(R.style.Text_UiSwitch_ThumbDisabled)
        }
    }
}
