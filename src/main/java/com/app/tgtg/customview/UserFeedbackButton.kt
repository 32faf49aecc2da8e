/*
 * Draws one feedback rating option as a smiley icon on a background, using the selected variants
 * when the rating passed to setupViews matches the rating this button stands for (feedbackRating).
 * selectedRating holds the last choice, so the layout listener added at construction can reapply
 * it on each layout pass. setupViews is the single entry point: it records the choice, then
 * redraws the icon and the background.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.app.tgtg.R
import com.app.tgtg.model.remote.feedback.FeedbackContext
import com.app.tgtg.model.remote.feedback.FeedbackRating
import t7.FeedbackButtonBinding

class UserFeedbackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated into this layout during construction, so the smiley and layout views exist before
     * any setupViews call.
     */
    var binding: FeedbackButtonBinding =
        FeedbackButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var feedbackContext: FeedbackContext = FeedbackContext.DEFAULT

    var feedbackRating: FeedbackRating = FeedbackRating.NONE

    private var selectedRating: FeedbackRating = FeedbackRating.NONE

    init {
        // Property initializers run before this block, so rating holds the NONE default here, not
        // a value assigned to feedbackRating later.
        val rating = feedbackRating
        // Apply the initial state now if laid out, otherwise once layout happens
        if (isLaidOut && !isLayoutRequested) {
            setupViews(rating)
        } else {
            // Applies the rating last given to setupViews (none until then) on every layout, so a
            // layout pass keeps the caller's choice.
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                setupViews(selectedRating)
            }
        }
    }

    /**
     * Example: with feedbackRating HAPPY, setupViews(HAPPY) shows the selected happy icon and
     * background, while setupViews(SAD) shows the plain happy icon and the plain background.
     */
    fun setupViews(newRateType: FeedbackRating) {
        selectedRating = newRateType
        setIcon(newRateType)
        setButton(newRateType)
    }

    private fun setButton(newRateType: FeedbackRating) {
        binding.layout.background =
            if (newRateType == feedbackRating) ResourcesCompat.getDrawable(resources, R.drawable.feedback_show_more_button_background_selected, null) else ResourcesCompat.getDrawable(resources, R.drawable.feedback_show_more_button_background, null)
    }

    private fun setIcon(newRateType: FeedbackRating) {
        // NONE, and any rating not listed here, falls through to the plain neutral icon whatever
        // rating is selected.
        val iconRes = when (feedbackRating) {
            FeedbackRating.HAPPY -> if (newRateType == feedbackRating) R.drawable.ic_happy_icon_selected else R.drawable.ic_happy_icon
            FeedbackRating.NEUTRAL -> if (newRateType == feedbackRating) R.drawable.ic_neutral_icon_selected else R.drawable.ic_neutral_icon
            FeedbackRating.SAD -> if (newRateType == feedbackRating) R.drawable.ic_sad_icon_selected else R.drawable.ic_sad_icon
            else -> R.drawable.ic_neutral_icon
        }
        binding.smiley.setImageResource(iconRes)
    }
}
