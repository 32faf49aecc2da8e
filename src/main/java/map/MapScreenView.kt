/*
 * Lays out a location button and its label side by side, using LinearLayout's default horizontal
 * orientation, and shows or hides the two together.
 */
package map

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** The map screen's view: the button that centres the map on the user, with its label. */
class MapScreenView(context: Context) : LinearLayout(context) {
    class LocationButtonBinding(val locationButton: View, val locationButtonLabel: TextView)

    val locationButtonBinding = LocationButtonBinding(Button(context), TextView(context))

    init {
        addView(locationButtonBinding.locationButton)
        addView(locationButtonBinding.locationButtonLabel)
    }

    fun setupLocationButton() = setLocationButtonVisible(true)

    /**
     * resId must be a string resource; TextView.setText(int) looks it up.
     */
    fun setTextOnBtnUseMarkedLocation(resId: Int) = locationButtonBinding.locationButtonLabel.setText(resId)

    fun setLocationButtonVisible(visible: Boolean) {
        // GONE also gives up the views' space in the row, unlike INVISIBLE.
        val visibility = if (visible) View.VISIBLE else View.GONE
        locationButtonBinding.locationButton.visibility = visibility
        locationButtonBinding.locationButtonLabel.visibility = visibility
    }
}
