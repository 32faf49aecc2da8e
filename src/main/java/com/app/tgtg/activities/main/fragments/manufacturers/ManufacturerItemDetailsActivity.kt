package com.app.tgtg.activities.main.fragments.manufacturers

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.backnav.BackNavCallback
import app.model.DistanceFormatter
import app.obnedor.callbacks.ViewActionHandler
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import databinding.ActivityManufacturerItemDetailsBinding
import repository.ItemRepository

/**
 * A manufacturer item's details, bought through the checkout sheet.
 */
class ManufacturerItemDetailsActivity : BaseActivity() {
    val viewModel: ManufacturerItemDetailsViewModel by viewModels()
    lateinit var binding: ActivityManufacturerItemDetailsBinding

    /** FAQ entries already reported as opened. */
    val trackedFaqEvents = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manufacturer_item_details)
        binding = ActivityManufacturerItemDetailsBinding(findViewById(android.R.id.content), findViewById(R.id.buyButton))
        viewModel.item.observe(this) { item ->
            if (item == null) return@observe
            findViewById<TextView>(R.id.itemName).text = item.information.name
            findViewById<TextView>(R.id.storeName).text = item.store.storeName
            findViewById<TextView>(R.id.itemPrice).text = getString(R.string.item_price, DistanceFormatter.formatPrice(item.information.displayPrice, 1))
        }
        binding.buyButton.setOnClickListener { ViewActionHandler(21, binding, this)(it) }
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 18))
        viewModel.loadItem(ItemId(intent.getStringExtra(ItemViewActivity.EXTRA_ITEM_ID).orEmpty()))
    }

    fun trackBuyClick() {
        Log.d("Analytics", "manufacturer item buy click")
    }

    fun trackBackNavigation() {
        Log.d("Analytics", "manufacturer item back")
    }
}

class ManufacturerItemDetailsViewModel(val savedState: SavedStateHandle, val itemRepository: ItemRepository) : ViewModel() {
    val item = MutableLiveData<BasicItem?>()
    var buyEnabled = true

    fun loadItem(itemId: ItemId) {
        itemRepository.fetchItem(itemId).onSuccess { item.value = it }
    }
}
