/*
 * Shows the Browse tab's map page: the city guide comes from the "CITY_INFO" argument, and the map
 * sheet lists the activity-scoped view model's items. It starts a load when its view is created,
 * and every emission replaces the sheet's data with the full list and its size. A card tap opens
 * that item's details. centerMap moves the map adapter's camera to a position at a given zoom.
 */
package cityguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.di.ItemNavigator
import app.location.LocationQuery
import app.map.MapBottomSheetData
import app.map.MapSheetFullList
import app.obnedor.callbacks.ActionDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.LatLngInfo
import com.google.android.gms.maps.GoogleMap
import discoverlist.DiscoverListViewModel
import locationservice.LocationProvider
import mapcamera.moveTo
import maps.MapAdapter
import mapview.MapController

/**
 * The Browse tab's map page (a city guide's map): the camera shows the guide, else the user or the
 * last browsed place; the map sheet over it holds a card per item the filter lets through.
 */
class CityGuideInfoFragment : Fragment() {
    /**
     * Null until onViewCreated reads it, and stays null when the argument is absent.
     */
    var cityGuide: CityGuide? = null
    /**
     * Built lazily because requireContext only works once the fragment is attached.
     */
    val locationProvider by lazy { LocationProvider(requireContext()) }
    var mapAdapter: MapAdapter = MapController(GoogleMap())
    var mapPosition = LatLngInfo()

    /**
     * The same activity-scoped instance as the list page, so both pages show the same filtered
     * items.
     */
    val viewModel: DiscoverListViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_browse_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BundleCompat reads the Parcelable with its class, which works across API levels.
        cityGuide = arguments?.let { BundleCompat.getParcelable(it, "CITY_INFO", CityGuide::class.java) }
        ActionDispatcher(14, this, mapAdapter)()
        val sheet = view.findViewById<MapBottomSheet>(R.id.mapBottomSheet)
        // Opens details with the source "BROWSE" but, unlike the list page, with no screen key.
        sheet.onItemCardClicked = { itemId ->
            ItemNavigator.openItemDetails(null, requireActivity(), itemId, null, "BROWSE", null, false, false, false, null, null, null, null)
        }
        // The sheet data is rebuilt on each emission, so it always shows the whole latest list.
        viewModel.items.observe(viewLifecycleOwner) { items -> sheet.sheetData = MapBottomSheetData(MapSheetFullList(items, items.size), null, null) }
        // Each page starts its own load when its view is created.
        viewModel.loadItems()
    }

    fun centerMap(position: LatLngInfo, zoom: Float) {
        mapAdapter.moveTo(LocationQuery(position, null, null, null, 14), zoom)
    }
}
