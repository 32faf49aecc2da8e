package com.app.tgtg.model.local

/**
 * What the user filters the item lists by.
 */
data class SearchFilter(
    var searchText: String? = null,
    var isFromDeepLink: Boolean = false,
)
