package com.app.tgtg.activities.main.fragments.manufacturers

import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A manufacturer item's details, bought through the checkout sheet.
 */
class ManufacturerItemDetailsActivity : AppCompatActivity() {
    val viewModel: ManufacturerItemDetailsViewModel by viewModels()

    /** FAQ entries already reported as opened. */
    val trackedFaqEvents = HashSet<String>()

    fun trackBuyClick() {
        Log.d("Analytics", "manufacturer item buy click")
    }

    fun trackBackNavigation() {
        Log.d("Analytics", "manufacturer item back")
    }
}

class ManufacturerItemDetailsViewModel(val savedState: SavedStateHandle) : ViewModel() {
    val item = MutableLiveData<Any?>()
    var buyEnabled = true
}
