package locationpicker

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import app.discover.DiscoverFragment
import app.obnedor.callbacks.ViewActionHandler
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.LatLngInfo
import googlemaps.GoogleMapAdapter
import mapmarkers.MapSurface

/**
 * Picks a location on a map, in Discover's switch-location sheet: each place shown gets a marker
 * once its icon has loaded ([ViewActionHandler] kind 15); a tap on a place saves it as the user's
 * location, closes the sheet and loads Discover again around it.
 */
class LocationPickerFragment : Fragment() {
    /** The places to mark, with their icons once loaded. */
    val markerIcons = mutableMapOf<LatLngInfo, Bitmap?>()

    var mapAdapter: Any? = GoogleMapAdapter(MapSurface())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val discover = requireParentFragment() as DiscoverFragment
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        list.addView(TextView(requireContext()).apply { setText(R.string.location_picker_title); setPadding(32, 32, 32, 16) })
        discover.viewModel().userRepository.places().getOrDefault(emptyList()).forEach { place ->
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_open_in_maps)!!.toBitmap()
            markerIcons[place.latLngInfo] = icon
            ViewActionHandler(15, this, place.latLngInfo)(icon)
            list.addView(TextView(requireContext()).apply {
                text = place.name
                setPadding(32, 24, 32, 24)
                setOnClickListener { choose(discover, place.latLngInfo) }
            })
        }
        return list
    }

    private fun choose(discover: DiscoverFragment, location: LatLngInfo) {
        discover.viewModel().userRepository.saveLocation(location).onSuccess {
            discover.resetSearch()
            discover.viewModel().onFragmentResumed(true, discover.favoritesListener)
        }
    }
}
