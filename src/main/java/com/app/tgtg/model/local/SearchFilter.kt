package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

/**
 * What the user filters the item lists by.
 */
@Serializable
data class SearchFilter(
    var searchText: String? = null,
    var isFromDeepLink: Boolean = false,
    val collectionDays: MutableList<CollectionDayModel> = mutableListOf(),
    var collectionTimes: CollectionTimeModel = CollectionTimeModel(),
    val foodTypes: MutableList<FoodTypeModel> = mutableListOf(),
    val dietPrefs: MutableList<DietPreferenceModel> = mutableListOf(),
    var showOnlyAvailable: Boolean = false,
    var sortOption: String? = null,
) {
    /** Any filter narrows the list: a day, a time window, a food type, a diet or available only. */
    fun isFilterOn(): Boolean =
        collectionDays.isNotEmpty() || collectionTimes.isActive || foodTypes.isNotEmpty() || dietPrefs.isNotEmpty() || showOnlyAvailable

    fun isSearchOn(): Boolean = !searchText.isNullOrBlank()
}
