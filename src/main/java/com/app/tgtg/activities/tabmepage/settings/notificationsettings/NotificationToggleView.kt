/*
 * Presents one notification category as a title, a description and either a switch or a checkbox
 * inside a ConstraintLayout. Every constructor inflates the layout. The attribute-reading
 * constructors then call applyAttributes, which sets the texts and picks the control. The
 * useCheckBox flag chosen there sends setIsEnabled, setListener and setToggle to that single
 * control. The one-argument constructor reads no attributes, so the flag stays false and the
 * switch is used.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.adyen.checkout.card.internal.ui.view.c_2
import com.app.tgtg.R
import com.app.tgtg.databinding.NotificationToggleBinding

class NotificationToggleView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: NotificationToggleBinding
    /**
     * False selects the switch and true the checkbox; only applyAttributes changes it.
     */
    private var useCheckBox = false

    constructor(context: Context?) : super(context!!) {
        binding = NotificationToggleBinding.inflate(LayoutInflater.from(this.context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NotificationToggleBinding.inflate(LayoutInflater.from(this.context), this)
        // Default style attribute and resource are both 0, so only the XML attributes and theme
        // apply.
        val a: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NotificationToggleView, 0, 0)
        applyAttributes(a)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        binding = NotificationToggleBinding.inflate(LayoutInflater.from(this.context), this)
        val a: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NotificationToggleView, defStyleAttr, 0)
        applyAttributes(a)
    }

    /**
     * Index 0 chooses the control, 1 is the title and 2 the description; the array is recycled
     * here, so callers must not read it afterwards.
     */
    fun applyAttributes(a: TypedArray) {
        try {
            binding.tvTitle.text = a.getString(1)
            binding.tvDescription.text = a.getString(2)
            useCheckBox = a.getBoolean(0, false)

            // The label points at whichever control will be visible.
            val idForLabel = if (!useCheckBox) binding.categorySwitch.id else binding.categoryCheckBox.id
            binding.tvTitle.labelFor = idForLabel

            // GONE removes the unused control from layout, not just from view.
            binding.categorySwitch.visibility = if (!useCheckBox) View.VISIBLE else View.GONE
            binding.categoryCheckBox.visibility = if (useCheckBox) View.VISIBLE else View.GONE
        } finally {
            a.recycle()
        }
    }

    /**
     * Only the active control is enabled or disabled. The title and description accessibility
     * flags change only in checkbox mode; in switch mode they keep their current values.
     */
    fun setIsEnabled(isEnabled: Boolean) {
        if (!useCheckBox) {
            binding.categorySwitch.isEnabled = isEnabled
            binding.categorySwitch.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            binding.categoryCheckBox.isEnabled = isEnabled
            binding.categoryCheckBox.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        if (useCheckBox) {
            binding.tvTitle.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        if (useCheckBox) {
            binding.tvDescription.importantForAccessibility = if (isEnabled) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setListener(onClick: (Boolean) -> Unit) {
        if (!useCheckBox) {
            // Only the control in use gets a listener; both branches wrap onClick the same way.
            binding.categorySwitch.setOnCheckedChangeListener(c_2(onClick, 4))
        } else {
            binding.categoryCheckBox.setOnCheckedChangeListener(c_2(onClick, 4))
        }
    }

    fun setToggle(isChecked: Boolean) {
        // Once setListener has run, a change made here fires that listener like a user toggle.
        if (!useCheckBox) binding.categorySwitch.isChecked = isChecked else binding.categoryCheckBox.isChecked = isChecked
    }
}
