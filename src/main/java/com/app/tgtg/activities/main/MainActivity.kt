package com.app.tgtg.activities.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.listeners.FavoritesForSaleListener
import base.BaseActivity
import com.app.tgtg.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main screen: hosts the tabs (Discover, Browse, Favourites, Orders, Profile) above the bottom
 * navigation. A tab whose screen is not built yet shows nothing.
 */
class MainActivity : BaseActivity(), FavoritesForSaleListener {

    lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            showTab(R.id.tabDiscover)
        }
    }

    private fun showTab(tabId: Int) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainFragmentContainer, tabFragment(tabId), tabId.toString())
            .commit()
    }

    private fun tabFragment(tabId: Int): Fragment = Fragment()

    /** The favourites tab carries a dot while a favourite has items for sale. */
    override fun setFavoritesForSale(enabled: Boolean) {
        bottomNavigation.getOrCreateBadge(R.id.tabFavorites).isVisible = enabled
    }
}
