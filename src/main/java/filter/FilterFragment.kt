/*
 * Shows the filter sheet as a dialog and keeps its controls in step with the shared search filter
 * held by the filters repository. A tap toggles a value in that filter object in place and pushes
 * the same object into the matching LiveData of FilterViewModel. The observers registered in
 * onViewCreated then rebind the affected buttons. After each change, refreshFilteredItems asks
 * DiscoverListViewModel to reload the active item count when the network is up and the items count
 * flag is on its active variant, and that count flows back into the selected label. onCreateView
 * must run first, because every method reads the binding with a non-null assertion.
 */
package filter

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.local.CollectionDayModel
import com.app.tgtg.model.local.CollectionTimeModel
import com.app.tgtg.model.local.DietPreferenceModel
import com.app.tgtg.model.local.FoodTypeModel
import com.app.tgtg.model.local.SearchFilter
import com.google.android.material.slider.RangeSlider
import app.model.ImageLoader as AppUtils
import app.model.CountVariant
import app.model.AnalyticsFlag as FeatureFlag
import databinding.FragmentFilterBinding
import dialog.FilterDialog
import discoverlist.DiscoverListViewModel
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch
import app.checkout.DialogShowListener

class FilterFragment : BaseFilterFragment() {

    /**
     * Read from the "source" argument in createScreen, which runs from onViewCreated before
     * onResume, so the screen event sent in onResume carries it; when the argument is absent it
     * stays null and orEmpty sends empty text.
     */
    var source: String? = null
    /**
     * Scoped to the activity, so the filter LiveData outlive this sheet and are shared with other
     * fragments of the same activity.
     */
    val filterViewModel: FilterViewModel by activityViewModels()
    val itemsViewModel: DiscoverListViewModel by activityViewModels()
    /**
     * Set in onCreateView; every other method dereferences it with !!, so calling any of them
     * before the view exists throws.
     */
    var binding: FragmentFilterBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = FilterDialog(requireContext(), theme)
        dialog.setOnShowListener(DialogShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558630, container, false)
        binding = FragmentFilterBinding.bind(view)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        filterViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_FILTER, mapOf(AnalyticsParam.SCREEN to source.orEmpty()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to this sheet's view, so a closed sheet stops following the filter.
        // A sort change resets the label to its no-count text.
        filterViewModel.sortOptionFlow.observe(viewLifecycleOwner) { updateSelectedCount("") }
        // Toggling a day posts the mutated filter here, and the observer rebinds both day buttons
        // from it.
        filterViewModel.collectionDaysFlow.observe(viewLifecycleOwner, ::bindCollectionDays)
        // Fires after resetFilter and restores both the label and the slider thumbs, because the
        // slider's change listener only writes back changes the user made.
        filterViewModel.collectionTimesFlow.observe(viewLifecycleOwner) { searchFilter: SearchFilter ->
            binding!!.fragmentfilterCollectionTimeTxt.text = formatCollectionTime(searchFilter.collectionTimes)
            binding!!.fragmentfilterTimeSlider.values = searchFilter.collectionTimes.rawTimes
        }
        filterViewModel.foodTypesFlow.observe(viewLifecycleOwner, ::bindFoodTypes)
        filterViewModel.dietPrefsFlow.observe(viewLifecycleOwner, ::bindDietPrefs)

        val discoverListViewModel = itemsViewModel
        // Starts the label without a count; the count observer below replaces it only when the
        // flag allows counts.
        updateSelectedCount("")
        // The item count is only shown for the active variant of the items count flag
        val itemsCountVariant = discoverListViewModel.featureFlags.getVariant(FeatureFlag.APP_CM_ITEMSCOUNT)
        if (itemsCountVariant != null && Intrinsics.areEqual(itemsCountVariant, CountVariant.ACTIVE.value)) {
            // Each new count replaces the label, e.g. a count of 12 is passed as "12" into the
            // count format string.
            discoverListViewModel.activeCountFlow.observe(viewLifecycleOwner) { activeCount: Int ->
                updateSelectedCount(activeCount.toString())
            }
        }

        createScreen()
    }

    /**
     * Seeds each control from the repository's current search filter and wires its listener.
     * Clicks mutate that filter and reload the count. The bind helpers are shared with the
     * LiveData observers, so the first render and later updates look the same.
     */
    private fun createScreen() {
        // Reset replaces the whole filter and posts it to all five LiveData, so every observer
        // rebinds before the count is reloaded.
        binding!!.pickupcustomalertsMainLytBtnSelect.setOnClickListener {
            filterViewModel.resetFilter()
            refreshFilteredItems()
        }
        // Same text that updateSelectedCount shows for an empty count.
        binding!!.fragmentfilterTxtSelected.text = getString(2132017153)
        // Tapping the label only closes the sheet, like the close icon, since each change was
        // already written to the shared filter.
        binding!!.fragmentfilterTxtSelected.setOnClickListener { dismiss() }
        binding!!.fragmentfilterImgvClose.setOnClickListener { dismiss() }
        /*********************************
         * Pickup Available only
         *********************************/
        binding!!.fragmentfilterOnlypickupSw.isChecked = !filterViewModel.filtersRepository.searchPreferences.showOnlyAvailable
        // The switch shows the negation of showOnlyAvailable, and this listener writes the
        // negation back, so checked always means showOnlyAvailable is false.
        binding!!.fragmentfilterOnlypickupSw.setOnCheckedChangeListener { _, isChecked ->
            filterViewModel.filtersRepository.searchPreferences.showOnlyAvailable = !isChecked
            refreshFilteredItems()
        }
        /*********************************
         * Collection Day
         *********************************/
        bindCollectionDays(filterViewModel.filtersRepository.searchFilter)
        /*******************************
         * Collection Day Today
        ********************************/
        binding!!.fragmentfilterBtnCollectionDayToday.setOnClickListener { toggleCollectionDay(CollectionDayModel.TODAY) }
        /*******************************
         * Collection Day Tomorrow
        ********************************/
        binding!!.fragmentfilterBtnCollectionDayTomorrow.setOnClickListener { toggleCollectionDay(CollectionDayModel.TOMORROW) }
        /*********************************
         * Collection Time
         *********************************/
        val searchFilter = filterViewModel.filtersRepository.searchFilter
        with(binding!!) {
            val collectionTime = searchFilter.collectionTimes
            val collectionTimeList = collectionTime.rawTimes

            // Set Collection Time
            fragmentfilterCollectionTimeTxt.text = formatCollectionTime(collectionTime)
            fragmentfilterTimeSlider.values = collectionTimeList

            // The count is reloaded only when the finger lifts, so one drag triggers a single
            // reload rather than one per step.
            fragmentfilterTimeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: RangeSlider) {}

                override fun onStopTrackingTouch(slider: RangeSlider) {
                    refreshFilteredItems()
                }
            })

            // Values set from the collectionTimesFlow observer arrive with fromUser false, so they
            // are not written back into the filter.
            fragmentfilterTimeSlider.addOnChangeListener { slider: RangeSlider, _: Float, fromUser: Boolean ->
                // Responds to value changes made by the user
                if (fromUser) {
                    val currentFilter = filterViewModel.filtersRepository.searchFilter
                    // Writes straight into the shared filter without posting collectionTimesFlow,
                    // so only this sheet's label updates during the drag.
                    currentFilter.collectionTimes = slider.values.toCollectionTimeModel()
                    fragmentfilterCollectionTimeTxt.text = formatCollectionTime(currentFilter.collectionTimes)
                }
            }

        }
        /*********************************
         * Food Types
         *********************************/
        val foodsModel = filterViewModel.filtersRepository.searchFilter
        bindFoodTypes(foodsModel)
        /*******************************
         * Food Type Meal
        ********************************/
        binding!!.fragmentfilterBtnFoodTypeMeal.setOnClickListener { toggleFoodType(FoodTypeModel.MEAL) }
        /*******************************
         * Food Type Baked Goods
        ********************************/
        binding!!.fragmentfilterBtnFoodTypeBakedgoods.setOnClickListener { toggleFoodType(FoodTypeModel.BAKED_GOODS) }
        /*******************************
         * Food Type Groceries
        ********************************/
        binding!!.fragmentfilterBtnFoodTypeGroceries.setOnClickListener { toggleFoodType(FoodTypeModel.GROCERIES) }
        /*******************************
         * Food Type Other
        ********************************/
        binding!!.fragmentfilterBtnFoodTypeOther.setOnClickListener { toggleFoodType(FoodTypeModel.OTHER) }
        /*********************************
         * Diet Preference
         *********************************/
        val dietPreferenceModel = filterViewModel.filtersRepository.searchFilter
        bindDietPrefs(dietPreferenceModel)
        /*******************************
         * Diet Preference Vegetarian
        ********************************/
        binding!!.fragmentfilterBtnDietpreferenceVegetarian.setOnClickListener { toggleDietPref(DietPreferenceModel.VEGETARIAN) }
        /*******************************
         * Diet Preference Vegan
        ********************************/
        binding!!.fragmentfilterBtnDietpreferenceVegan.setOnClickListener { toggleDietPref(DietPreferenceModel.VEGAN) }
        /*********************************
         * Search Field Text
         *********************************/
        filterViewModel.filtersRepository.searchFilter.searchText = filterViewModel.filtersRepository.searchPreferences.searchText
        /*********************************
         * Sort Option
         *********************************/
        filterViewModel.filtersRepository.searchFilter.sortOption = filterViewModel.filtersRepository.searchPreferences.sortOption

        // The items view model receives the same source, or null when no argument was given.
        arguments?.let {
            source = it.getString("source")
        }
        itemsViewModel.filterSource = source
    }

    /**
     * Empty text selects the plain label; any other text fills the count format string, so "5"
     * yields that string formatted with 5.
     */
    fun updateSelectedCount(text: String) {
        binding!!.fragmentfilterTxtSelected.text = if (text.isEmpty()) {
            getString(2132017153)
        } else getString(2132017154).format(text)
    }

    /**
     * An inactive time shows the fixed no-time text; an active one formats the model's toString
     * into the time string.
     */
    fun formatCollectionTime(collectionTime: CollectionTimeModel): String {
        return if (!collectionTime.isActive) getString(2132017923) else getString(2132017924).format(collectionTime.toString())
    }

    /**
     * Adds the day if absent and removes it if present, mutating the repository's filter in place.
     * For example, days {TODAY} plus a tap on TOMORROW gives {TODAY, TOMORROW}. The same object is
     * then posted so the day observer rebinds, and the count is reloaded.
     */
    fun toggleCollectionDay(collectionDays: CollectionDayModel) {
        val searchFilter = filterViewModel.filtersRepository.searchFilter
        if (searchFilter.collectionDays.contains(collectionDays)) searchFilter.collectionDays.remove(collectionDays) else searchFilter.collectionDays.add(collectionDays)
        filterViewModel.collectionDaysFlow.value = searchFilter
        refreshFilteredItems()
    }

    /**
     * Each button is active exactly when its day is in the set, so an empty set leaves both
     * buttons inactive.
     */
    fun bindCollectionDays(searchFilter: SearchFilter) {
        with(binding!!) {
            fragmentfilterBtnCollectionDayToday.setActive(searchFilter.collectionDays.contains(CollectionDayModel.TODAY))
            fragmentfilterBtnCollectionDayTomorrow.setActive(searchFilter.collectionDays.contains(CollectionDayModel.TOMORROW))
        }
    }

    /**
     * Same add-or-remove toggle as for collection days, applied to diet preferences and posted
     * through dietPrefsFlow.
     */
    fun toggleDietPref(dietPref: DietPreferenceModel) {
        val dietPreferenceModel = filterViewModel.filtersRepository.searchFilter
        if (dietPreferenceModel.dietPrefs.contains(dietPref)) dietPreferenceModel.dietPrefs.remove(dietPref) else dietPreferenceModel.dietPrefs.add(dietPref)
        filterViewModel.dietPrefsFlow.value = dietPreferenceModel
        refreshFilteredItems()
    }

    fun bindDietPrefs(searchFilter: SearchFilter) {
        with(binding!!) {
            fragmentfilterBtnDietpreferenceVegetarian.setActive(searchFilter.dietPrefs.contains(DietPreferenceModel.VEGETARIAN))
            fragmentfilterBtnDietpreferenceVegan.setActive(searchFilter.dietPrefs.contains(DietPreferenceModel.VEGAN))
        }
    }

    /**
     * Same add-or-remove toggle as for collection days, applied to food types and posted through
     * foodTypesFlow.
     */
    fun toggleFoodType(foodType: FoodTypeModel) {
        val foodsModel = filterViewModel.filtersRepository.searchFilter
        if (foodsModel.foodTypes.contains(foodType)) foodsModel.foodTypes.remove(foodType) else foodsModel.foodTypes.add(foodType)
        filterViewModel.foodTypesFlow.value = foodsModel
        refreshFilteredItems()
    }

    /**
     * Each of the four food types drives its own button, which is active only while that type is
     * in the set.
     */
    fun bindFoodTypes(foodsModel: SearchFilter) {
        with(binding!!) {
            fragmentfilterBtnFoodTypeMeal.setActive(foodsModel.foodTypes.contains(FoodTypeModel.MEAL))
            fragmentfilterBtnFoodTypeBakedgoods.setActive(foodsModel.foodTypes.contains(FoodTypeModel.BAKED_GOODS))
            fragmentfilterBtnFoodTypeGroceries.setActive(foodsModel.foodTypes.contains(FoodTypeModel.GROCERIES))
            fragmentfilterBtnFoodTypeOther.setActive(foodsModel.foodTypes.contains(FoodTypeModel.OTHER))
        }
    }

    /**
     * Leaves the filter itself untouched. Without network it only shows a short toast. With
     * network it reloads the active count only under the active items count variant, launched in
     * the items view model's scope rather than this fragment's.
     */
    fun refreshFilteredItems() {
        val discoverListViewModel = itemsViewModel
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            // Skips the toast when the fragment is no longer attached to an activity.
            if (activity != null) {
                Toast.makeText(activity, 2132017990, Toast.LENGTH_SHORT).show()
            }
        } else {
            val itemsCountVariant = discoverListViewModel.featureFlags.getVariant(FeatureFlag.APP_CM_ITEMSCOUNT)
            if (itemsCountVariant != null && Intrinsics.areEqual(itemsCountVariant, CountVariant.ACTIVE.value)) {
                discoverListViewModel.viewModelScope.launch { discoverListViewModel.loadActiveCount() }
            }
        }
    }

}
