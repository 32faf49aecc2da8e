package com.app.tgtg.activities.main

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.listeners.FavoritesForSaleListener
import base.BaseActivity
import com.app.tgtg.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import insets.LayoutInsets
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen: hosts the tabs (Discover, Browse, Favourites, Orders, Profile) above the bottom
 * navigation. A tab whose screen is not built yet shows nothing.
 */
class MainActivity : BaseActivity(), FavoritesForSaleListener {

    lateinit var bottomNavigation: BottomNavigationView

    /** The system bars' space around the tabs, as the window last reported it. */
    val insets = MutableStateFlow(LayoutInsets())

    /** Set when the screen was started to refresh the session's cookies; the Discover tab takes it. */
    var mustCookNewCookies = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            insets.value = LayoutInsets(bars.left, bars.top, bars.right, bars.bottom)
            windowInsets
        }
        bottomNavigation = findViewById(R.id.bottomNavigation)
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            showTab(R.id.tabDiscover)
        }
    }

    /** The app comes back from the background: the Discover tab loads its page again. */
    override fun onRestart() {
        super.onRestart()
        appResumed = true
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

    companion object {
        /** Set when the app comes back; the Discover tab reads and clears it on its next resume. */
        var appResumed = false
    }
}
