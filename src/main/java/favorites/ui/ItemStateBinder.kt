/*
 * Switches an item row between active and inactive looks. Inactive uses ic_store_name for the
 * rating text and the dynamic pricing background, hides the collect-within title and timer, shows
 * the out-of-time label and overlay, and shows the disabled flash icons. Active reverses each of
 * these with ic_white.
 */
package favorites.ui

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.ItemStateBinding
import com.app.tgtg.R

class ItemStateBinder(
    private val itemBinding: ItemStateBinding,
    private val itemChangedCallback: ItemChangedCallback,
) {

    fun setInactive(isInactive: Boolean) {
        with(itemBinding) {

            if (isInactive) {
                space.visibility = View.GONE
                dynamicPricingImageView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.ic_store_name))
                itemRating.setTextColor(ContextCompat.getColor(root.context, R.color.ic_store_name))
                collectWithinTitle.visibility = View.GONE
                collectTimer.visibility = View.GONE
                outOfTime.visibility = View.VISIBLE
                inactiveOverlay.visibility = View.VISIBLE
                // The disabled flash icons follow the inactive flag, shown for inactive and hidden
                // for active.
                setFlashIconsVisible(true)
            } else {
                space.visibility = View.GONE
                dynamicPricingImageView.setBackgroundColor(ContextCompat.getColor(root.context, R.color.ic_white))
                itemRating.setTextColor(ContextCompat.getColor(root.context, R.color.ic_white))
                collectWithinTitle.visibility = View.VISIBLE
                collectTimer.visibility = View.VISIBLE
                outOfTime.visibility = View.GONE
                inactiveOverlay.visibility = View.GONE
                setFlashIconsVisible(false)
            }
        }

    }

    /**
     * Both disabled flash icons always share one visibility.
     */
    fun setFlashIconsVisible(show: Boolean) {
        with(itemBinding) {
            flashIcons.ivFlashDisabled.visibility = if (show) View.VISIBLE else View.GONE
            flashIcons.ivSeltaRiaRimDisabled.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

}
