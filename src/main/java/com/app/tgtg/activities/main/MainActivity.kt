package com.app.tgtg.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import app.backnav.BackNavCallback
import app.user.UserViewModel
import app.model.LaunchScreen
import app.model.TabSection
import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import browse.BrowseFragment
import app.mystore.ui.MyStoreFragment
import app.order.fragment.OrdersFragment
import favorites.FavoritesFragment
import androidx.fragment.app.Fragment
import app.discover.DiscoverFragment
import app.profile.ProfileFragment
import app.listeners.FavoritesForSaleListener
import base.BaseActivity
import com.app.tgtg.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import preferences.AppSettings

/**
 * The main screen: hosts the tabs (Discover, Browse, Favourites, Orders, Profile) above the bottom
 * navigation. A tab whose screen is not built yet shows nothing.
 */
class MainActivity : BaseActivity(), FavoritesForSaleListener {

    lateinit var bottomNavigation: BottomNavigationView

    val viewModel: UserViewModel by viewModels()

    /** The tabs' screens. */
    val navigator = MainNavigator(this)

    /** The banner over the tabs (an order ready or updated), while one shows. */
    var bannerBinding: android.view.View? = null
    val bannerController = BannerController()


    /** Set when the screen was started to refresh the session's cookies; the Discover tab takes it. */
    var mustCookNewCookies = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // Back from another tab returns to Discover; from Discover it leaves. Added first, without a
        // lifecycle owner, so a tab's own callback (Discover's search) stays above it.
        onBackPressedDispatcher.addCallback(BackNavCallback(this, 16))
        showBusinessTab()
        if (savedInstanceState == null) {
            selectTab(intent)
        }
    }

    /** The Discover item while My store holds its place. */
    private var homeItem: MenuItem? = null

    /** A business account in business mode has the My store tab in Discover's place; whether it has. */
    private fun showBusinessTab(): Boolean {
        val business = viewModel.isBusinessAccount() && AppSettings.settings.getBoolean("isBusinessMode", false)
        if (business && bottomNavigation.menu.findItem(R.id.menu_main_tab_business) == null) {
            bottomNavigation.menu.findItem(R.id.menu_main_tab_home)?.let { homeItem = it }
            bottomNavigation.menu.removeItem(R.id.menu_main_tab_home)
            bottomNavigation.menu.add(Menu.NONE, R.id.menu_main_tab_business, Menu.NONE, R.string.tab_my_store).setIcon(R.drawable.tab_icon)
        } else if (!business && bottomNavigation.menu.findItem(R.id.menu_main_tab_business) != null) {
            bottomNavigation.menu.removeItem(R.id.menu_main_tab_business)
            homeItem?.let { bottomNavigation.menu.add(Menu.NONE, R.id.menu_main_tab_home, it.order, it.title).setIcon(it.icon) }
        }
        return business
    }

    /** The account menu (710) answers OK once business mode was switched: the tabs follow it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 710 && resultCode == RESULT_OK) {
            bottomNavigation.selectedItemId = if (showBusinessTab()) R.id.menu_main_tab_business else R.id.menu_main_tab_home
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    /** The page the Browse tab opens on next: 1, its map, when the map was asked for; else its list. */
    var browsePage = 0

    /** The tab the intent names (ExitTransitionBuilder), else Discover (My store in business mode); a purchase's launch screen over it. */
    private fun selectTab(intent: Intent) {
        // A purchase's launch screen: its success page (or the donation's) shows over Discover.
        val launchScreen = intent.getStringExtra("LAUNCH_SCREEN")
        if (launchScreen == LaunchScreen.PURCHASE_COMPLETE.name || launchScreen == LaunchScreen.MNU_PURCHASE_COMPLETE.name) {
            startActivity(Intent(this, PostPurchaseActivity::class.java).putExtras(intent))
        }
        val section = intent.getStringExtra(EXTRA_TAB)?.let { TabSection.valueOf(it) }
        browsePage = if (section == TabSection.MAP) 1 else 0
        val tab = when (section) {
            TabSection.BROWSE, TabSection.LIST, TabSection.MAP -> R.id.tabBrowse
            TabSection.FAVORITES -> R.id.tabFavorites
            TabSection.PROFILE -> R.id.tabProfile
            // A business account's store page: a tab of its own, in the bottom navigation only in business mode.
            TabSection.MY_STORE -> return showTab(R.id.menu_main_tab_business)
            else -> if (bottomNavigation.menu.findItem(R.id.menu_main_tab_business) != null) R.id.menu_main_tab_business else R.id.menu_main_tab_home
        }
        if (bottomNavigation.selectedItemId == tab) showTab(tab) else bottomNavigation.selectedItemId = tab
    }

    /** Hides what shows over the tabs (the order banner) before an order opens. */
    fun dismissOverlays() {
        bannerBinding?.let { bannerController.dismiss(it) }
    }

    /** Switches to the tab of [mainTab]; [trackingBucket] names the shelf it was opened from. */
    fun navigateToMainTab(mainTab: TabSection, trackingBucket: String? = null) {
        selectTab(Intent().putExtra(EXTRA_TAB, mainTab.name))
    }

    /** An active order's card was tapped; the caller opens the order, nothing else is to do here. */
    fun onActiveOrderClicked() = Unit

    /** How much of the screen's bottom the tab bar covers, when [fromTabs]. */
    fun getBottomInset(fromTabs: Boolean): Int = if (fromTabs) bottomNavigation.height else 0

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

    private fun tabFragment(tabId: Int): Fragment = when (tabId) {
        R.id.tabBrowse -> BrowseFragment()
        R.id.tabFavorites -> FavoritesFragment()
        R.id.menu_main_tab_business -> MyStoreFragment()
        R.id.tabOrders -> OrdersFragment()
        R.id.menu_main_tab_home -> DiscoverFragment()
        R.id.tabProfile -> ProfileFragment()
        else -> Fragment()
    }

    companion object {
        /** The tab to show, a TabSection's name. */
        const val EXTRA_TAB = "TAB"

        /** Set when the app comes back; the Discover tab reads and clears it on its next resume. */
        var appResumed = false

        /** Set to centre the Browse map on the user next time it shows. */
        var recenterOnUser = false
    }

    /** The favourites tab carries a dot while a favourite has items for sale. */
    override fun setFavoritesForSale(enabled: Boolean) {
        bottomNavigation.getOrCreateBadge(R.id.tabFavorites).isVisible = enabled
    }
}
