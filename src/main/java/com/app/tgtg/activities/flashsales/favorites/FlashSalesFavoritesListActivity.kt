/*
 * Shows the user's favourite flash sales in a vertical RecyclerView fed by a
 * SeltaRiaFavoritesViewModel. onCreate wires the views, then starts three coroutines in
 * lifecycleScope that hand the view model and this activity to collector objects, so the list and
 * the progress, error and empty views can follow the view model's state. onResume, and every heart
 * tap, launch a FavoritesBucketLoader to fetch the bucket again. Taps arrive through
 * ItemChangedCallback: a row opens the item's page, and the heart saves the change before the
 * reload starts.
 */
package com.app.tgtg.activities.flashsales.favorites

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backnav.BackNavCallback
import app.di.ItemNavigator
import app.item.adapter.ItemListAdapter
import app.seltaria.favorites.FavoriteChangeSaver
import app.seltaria.favorites.FavoritesBucketLoader
import app.seltaria.favorites.FavoritesItemsCollector
import app.seltaria.favorites.FavoritesStateCollector
import app.seltaria.favorites.ProfileFragment
import app.seltaria.favorites.SeltaRiaFavoritesViewModel
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import favorites.ui.ItemChangedCallback
import kotlinx.coroutines.launch

/**
 * The user's favourite flash sales, a bucket of up to 50; the heart takes one out.
 */
class FlashSalesFavoritesListActivity : BaseActivity(), ItemChangedCallback {
    val viewModel: SeltaRiaFavoritesViewModel by viewModels()

    /**
     * Starts with an empty list; the activity passed in is also this adapter's
     * ItemChangedCallback.
     */
    val adapter = ItemListAdapter(this, ArrayList())

    /**
     * Assigned in onCreate right after setContentView; reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progress: ProgressBar
    lateinit var errorText: TextView
    lateinit var emptyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the activity as lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 7))
        setContentView(R.layout.activity_flash_sales_favorites_list)
        progress = findViewById(R.id.progress)
        errorText = findViewById(R.id.errorText)
        emptyText = findViewById(R.id.emptyText)
        val list = findViewById<RecyclerView>(R.id.list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each collector runs in its own coroutine, so one suspended collect cannot hold up the
        // others; lifecycleScope cancels all three on destroy.
        lifecycleScope.launch { FavoritesItemsCollector(viewModel, this@FlashSalesFavoritesListActivity).invokeSuspend() }
        lifecycleScope.launch { FavoritesStateCollector(viewModel, this@FlashSalesFavoritesListActivity).invokeSuspend() }
        lifecycleScope.launch { viewModel.items.collect(ProfileFragment(this@FlashSalesFavoritesListActivity, 1)) }
    }

    /** Loads the bucket each time the list shows, so a sale un-favourited on its page has left it. */
    override fun onResume() {
        super.onResume()
        // A new load is launched on every resume, including the first one after onCreate.
        lifecycleScope.launch { FavoritesBucketLoader(viewModel).invokeSuspend() }
    }

    override fun onItemClicked(item: BasicItem) {
        // Only the item id is passed; every other argument is null or false.
        ItemNavigator.openItemDetails(null, this, item.information.itemId, null, null, null, false, false, false, null, null, null, null)
    }

    override fun onFavoriteClicked(item: BasicItem) {
        lifecycleScope.launch {
            // Both calls run in one coroutine, so the reload starts only after the save returns;
            // if the save throws, the reload is skipped.
            FavoriteChangeSaver(viewModel, item).invokeSuspend()
            FavoritesBucketLoader(viewModel).invokeSuspend()
        }
    }
}
