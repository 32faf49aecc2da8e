package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.app.tgtg.R

/**
 * The search field above a list, with its filter and location buttons. Tapping the field asks for
 * search with the field's text; while search is active a cancel button ends it.
 */
class SearchAndFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val searchView: EditText
    val searchCancel: View
    val filterBox: View
    val locationButton: View

    init {
        inflate(context, R.layout.search_and_filter_view, this)
        searchView = findViewById(R.id.searchView)
        searchCancel = findViewById(R.id.searchCancel)
        filterBox = findViewById(R.id.filterBox)
        locationButton = findViewById(R.id.locationButton)
    }

    fun setOnSearchListener(listener: (String) -> Unit) {
        searchView.setOnClickListener { listener(searchView.text.toString()) }
    }

    fun setOnCancelListener(listener: () -> Unit) {
        searchCancel.setOnClickListener { listener() }
    }

    /** Starts or ends search; an ended search leaves no text behind, as the search filter's text is cleared with it. */
    fun setSearchActive(active: Boolean) {
        searchView.isFocusableInTouchMode = active
        searchCancel.visibility = if (active) View.VISIBLE else View.GONE
        if (active) searchView.requestFocus() else searchView.run { clearFocus(); text.clear() }
    }
}
