/*
 * Toggles one quiz answer card on each tap, using the card's activated flag as the selection
 * state: selecting fills the card with the brand color and writes true into the host activity's
 * answers at index, and deselecting restores the colors and writes false.
 */
package app.about.quiz

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat as ColorResources
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity

class AnswerClickListener(
    val card: CardView,
    val fragment: AboutQuizFragment,
    val title: TextView,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        card.isClickable = true
        // Requires the fragment to be attached, since requireContext throws otherwise, and its
        // answerCallback to be a ManufacturerAboutActivity, or the cast fails.
        if (!card.isActivated) {
            card.setCardBackgroundColor(ColorResources.getColor(fragment.requireContext(), R.color.brand_color))
            title.setTextColor(ColorResources.getColor(fragment.requireContext(), R.color.card_background_color))
            card.isActivated = true
            (fragment.answerCallback as ManufacturerAboutActivity).answers[index] = true
        } else {
            card.setCardBackgroundColor(ColorResources.getColor(fragment.requireContext(), R.color.card_background_color))
            title.setTextColor(ColorResources.getColor(fragment.requireContext(), R.color.brand_color))
            card.isActivated = false
            (fragment.answerCallback as ManufacturerAboutActivity).answers[index] = false
        }
    }
}
