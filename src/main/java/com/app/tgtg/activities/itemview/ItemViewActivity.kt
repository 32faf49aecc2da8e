/*
 * Loads one item through ItemViewModel, by the id in EXTRA_ITEM_ID, and redraws whenever the view
 * model's item LiveData changes. A flash sale replaces the whole layout with Compose content; any
 * other item is bound into the inflated layout and then passed to a ViewActionHandler. Both pages
 * share toggleFavorite on the view model and reserve, which opens the checkout dialog for the item
 * held at that moment. onCreate registers the observer and the click listeners before it calls
 * loadItem.
 */
package com.app.tgtg.activities.itemview

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import app.backnav.BackNavCallback
import app.model.FlashSaleMargins
import app.obnedor.callbacks.ViewActionHandler
import app.seltaria.ui.ComposeContentLambda
import app.seltaria.ui.renderFlashSaleItem
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.app.tgtg.model.remote.item.response.AllergensInfo
import sheet.SheetSettings
import app.ui.extensions.ViewExtensions
import app.ui.lambdas.ViewLambdaDispatcher
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import android.view.View
import androidx.activity.viewModels
import app.model.DistanceFormatter
import base.BaseActivity
import checkout.CheckoutDialog
import com.app.tgtg.R
import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import databinding.ActivityItemViewBinding
import extensions.isActive
import item.ItemViewModel
import modules.DescriptionHolder

/**
 * An item's page: its info, store address (a tap opens the store), tags and ratings (the itemview
 * modules), the heart with its add-to-favourites tooltip, and the reserve button, which opens
 * checkout; a sold-out item shows so instead.
 */
class ItemViewActivity : BaseActivity(), DescriptionHolder {
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes.
     */
    val viewModel: ItemViewModel by viewModels()

    lateinit var binding: ActivityItemViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as lifecycle owner, so it is dropped on destroy.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 11))
        setContentView(R.layout.activity_item_view)
        // Built over the content view, so it has to come after setContentView.
        binding = ActivityItemViewBinding(findViewById(android.R.id.content))
        // The observer is tied to this lifecycle, and LiveData hands it the current value again
        // when it becomes active, for example after a rotation.
        viewModel.item.observe(this) { item ->
            when (item) {
                // Before an item is loaded, nothing is drawn.
                null -> Unit
                is FlashSalesItem -> showFlashSale(item)
                else -> {
                    // The views are filled first; the handler gets the item afterwards.
                    bind(item)
                    ViewActionHandler(8, this, viewModel)(item)
                }
            }
        }
        // Address taps go through the lambda dispatcher and not through a plain listener.
        ViewExtensions.setOnClick(binding.itemAddress, ViewLambdaDispatcher(binding.itemAddress, 3))
        binding.ivFavorite.setOnClickListener { viewModel.toggleFavorite() }
        binding.reserveButton.setOnClickListener { reserve() }
        // Called last, so the observer and the listeners are already in place when loading starts.
        viewModel.loadItem(ItemId(intent.getStringExtra(EXTRA_ITEM_ID).orEmpty()))
    }

    /**
     * Fills the layout from one item and can run again on every new value, so each part is
     * overwritten or cleared before it is filled.
     */
    private fun bind(item: BasicItem) {
        binding.itemHeader.bind(item, this)
        binding.itemAddress.item = item
        binding.itemAddress.binding.tvStoreName.text = item.store.storeNameAndBranch
        binding.itemAddress.binding.tvAddress.text = item.store.storeLocation.address.streetAddress
        val description = binding.itemDescription
        description.item = item
        description.binding.itemDescriptionText.text = item.information.description
        description.binding.allergensButton.setOnClickListener { ViewActionHandler(9, this, description)(it) }
        // Cleared first, so repeated binds do not add the same tags twice.
        description.binding.tagsLayout.removeAllViews()
        // A null tag list adds no tags.
        item.itemTags.orEmpty().forEach { description.binding.tagsLayout.addView(description.createTextView(it.text)) }
        binding.ivFavorite.setImageResource(if (item.favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
        // isActive decides which one of the two shows: an active item shows the reserve button, an
        // inactive one the sold-out label.
        binding.reserveButton.visibility = if (item.isActive) View.VISIBLE else View.GONE
        binding.tvSoldOut.visibility = if (item.isActive) View.GONE else View.VISIBLE
        // The label is the reserve string, one space, then the price as DistanceFormatter formats
        // it.
        binding.reserveButton.text = getString(R.string.item_reserve) + " " + DistanceFormatter.formatPrice(item.information.displayPrice, 1)
    }

    /**
     * A flash sale's page is its own: banner, address, allergy info and reserve. Allergy info opens
     * the allergens sheet ([ComposeContentLambda] kind 2) with the item's allergens; its link opens.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun showFlashSale(item: FlashSalesItem) {
        // setContent replaces the inflated layout, so the binding's views no longer show after
        // this.
        setContent {
            // remember keeps the flag across recompositions but not across a configuration change.
            val showAllergens = remember { mutableStateOf(false) }
            // The lambdas are positional: favourite toggle, reserve, store page (with storeId and
            // storeName extras), allergens (tracked as "Flash_Sale", then the flag is raised), and
            // finish.
            renderFlashSaleItem(
                item, item.favorite, false, FlashSaleMargins(0, 0), { viewModel.toggleFavorite() }, { reserve() },
                { startActivity(Intent(this, StoreViewActivity::class.java).putExtra("storeId", item.store.storeId).putExtra("storeName", item.store.storeName)) },
                { trackAllergenClick("Flash_Sale"); showAllergens.value = true }, {}, { finish() }, { _, _ -> },
            )
            // The sheet is composed only while the flag is true; hide clears it, so the next
            // recomposition drops the sheet.
            if (showAllergens.value) Column {
                val hide = { showAllergens.value = false }
                val openLink = { url: String -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                // A missing allergen block becomes an empty AllergensInfo. The content is invoked
                // directly with the current composer.
                ComposeContentLambda(
                    SheetSettings(rememberModalBottomSheetState(), hide), hide as kotlin.jvm.functions.Function0<*>, hide,
                    item.information.allergensInfo ?: AllergensInfo(), openLink as kotlin.jvm.functions.Function1<*, *>,
                ).invoke(this, currentComposer, 0)
            }
        }
    }

    /** Opens checkout for the item. */
    fun reserve() {
        // Does nothing until an item is loaded.
        val item = viewModel.item.value ?: return
        // Shown under the tag "CHECKOUT" with a fixed return URL for this page.
        CheckoutDialog.newInstanceWithReturnUrl(item, viewModel.enterFrom, "adyencheckout://com.app.tgtg.itemview", null)
            .show(supportFragmentManager, "CHECKOUT")
    }

    fun trackAllergenClick(screen: String) {
        // A single event, with the screen name as its SCREEN parameter.
        viewModel.eventTrackingManager.trackEvent(analytics.AnalyticsEvent.ACTION_ALLERGENS_CLICKED, mapOf(analytics.AnalyticsParam.SCREEN to screen))
    }

    companion object {
        /**
         * The same key is read by FlashSalesItemActivity.
         */
        const val EXTRA_ITEM_ID = "ITEM_ID"
    }
}
