/*
 * Routes back events to per-screen behaviour: each instance holds a kind code and a target, and
 * every handler switches on the kind, casts the target and acts on it. Kind 0 runs a supplied
 * lambda, kind 1 drives a fragment manager through started, progressed, cancelled and pressed
 * steps, kind 2 pops a navigation controller, and kinds from 3 up each handle one specific screen.
 * Only kind 1 overrides the started, progressed and cancelled steps. MainActivity's back press is
 * delegated to handleMainBack, which picks an action from the fragment currently shown.
 */
package app.backnav

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b0_2
import androidx.fragment.app.*
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import com.app.tgtg.R
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.flashsales.favorites.FlashSalesFavoritesListActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.phone.AddPhoneNumberFragment
import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.customview.SearchAndFilterView
import app.discover.DiscoverFragment
import manufacturers.FragmentManufacturer
import app.mystore.ui.MyStoreFragment
import navigator.ActivityNavigator
import onboarding.NavigationFragment
import preferences.AppSettings
import app.model.SettingsStore
import app.discover.BaseTabFragment
import app.model.ExitTransitionBuilder
import app.model.ImageLoader
import app.model.TabSection
import app.util.findNavController

/**
 * Back callback whose behaviour is selected by [kind]; [target] is the screen,
 * fragment manager, navigation controller or function it acts on.
 */
class BackNavCallback : BackPressedCallback {
    /**
     * Fixed at construction and read by every handler; kinds 0, 1 and 2 come from the typed
     * constructors, any other value only from the (target, kind) constructor.
     */
    val kind: Int
    /**
     * A target that does not match its kind makes the branch's cast throw a ClassCastException.
     */
    val target: Any?

    constructor(fragmentManager: FragmentManager) : super(false) { kind = 1; target = fragmentManager }
    /**
     * The fragment-manager and navigation-controller callbacks start disabled, unlike the screen
     * callbacks, which start enabled.
     */
    constructor(navController: NavController) : super(false) { kind = 2; target = navController }
    /**
     * Kinds 3 to 28 pick a screen branch; any value outside 0 to 28 lands in the SettingsActivity
     * branch.
     */
    constructor(target: Any?, kind: Int) : super(true) { this.kind = kind; this.target = target }
    constructor(onBack: (BackPressedCallback) -> Unit, enabled: Boolean) : super(enabled) { kind = 0; target = onBack }

    /**
     * Other kinds ignore a cancelled gesture and do not call the superclass.
     */
    override fun handleOnBackCancelled() {
        when (kind) {
            1 -> {
                val fm = target as FragmentManager
                // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled
                // for the FragmentManager tag.
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fm)
                }
                // Re-commit the record that was being transitioned by the cancelled gesture
                val record = fm.h
                if (record != null) {
                    record.s = false
                    val runnable = CommitRunnable(fm, 11)
                    if (record.q == null) {
                        record.q = ArrayList()
                    }
                    record.q!!.add(runnable)
                    fm.h!!.g(false)
                    fm.C()
                }
                // Cleared on both paths, so a second cancel finds null and only logs.
                fm.h = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        // Kinds 3, 14, 15 and 27 are guarded and do nothing at all when their condition fails.
        when (kind) {
            0 -> (target as (BackPressedCallback) -> Unit).invoke(this)
            1 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager " + fm)
                }
                fm.M()
            }
            // The popBackStack result is ignored, so an empty back stack leaves the press without
            // effect.
            2 -> (target as NavController).popBackStack()
            // A blocking message screen cannot be left with back; otherwise it reports result code
            // 1 before finishing.
            3 -> { val cb = target as ServerMessageActivity; if (!cb.isBlocking) { cb.setResult(1); cb.finish() } }
            4 -> ImageLoader.finishScreen(target as BadgesActivity, true, true)
            5 -> ImageLoader.finishScreen(target as CharityDocumentsActivity)
            // At the task root, instead of finishing, it starts an exit transition to the Discover
            // tab with the task cleared; kinds 11 and 18 repeat this pattern.
            6 -> { val activity = target as DonationActivity; if (!activity.isTaskRoot) activity.finish() else { val b = ExitTransitionBuilder(activity); b.selectTab(TabSection.DISCOVER); b.enterAnim = 2130772025; b.exitAnim = 2130772031; b.clearTask = true; b.start() } }
            // Result -1 is Activity.RESULT_OK, sent with refresh=true; the transition override
            // comes after finish.
            7 -> { val cb = target as FlashSalesFavoritesListActivity; cb.setResult(-1, Intent().putExtra("refresh", true)); cb.finish(); cb.overridePendingTransition(2130772025, 2130772031) }
            8 -> { val cb = target as FlashSalesListActivity; cb.finish(); cb.overridePendingTransition(2130772025, 2130772031) }
            9 -> ImageLoader.finishScreen(target as HelpCenterActivity)
            // popBackStack returns false when the fragment's nav stack has nothing to pop, and
            // only then is the hosting activity finished.
            10 -> { val host = target as BaseTabFragment; val nav = host.findNavController(); val activity = host.requireActivity(); if (!nav.popBackStack()) activity.finish() }
            11 -> { val activity = target as ItemViewActivity; if (!activity.isTaskRoot) activity.finish() else { val b = ExitTransitionBuilder(activity); b.selectTab(TabSection.DISCOVER); b.enterAnim = 2130772025; b.exitAnim = 2130772031; b.clearTask = true; b.start() } }
            12 -> ImageLoader.finishScreen(target as EmailAccessActivity, true)
            13 -> { val cb = target as EmailCodeAccessActivity; ImageLoader.hideKeyboard(cb); ActivityNavigator.prepareExit(cb); cb.finish() }
            // Steps the onboarding pager back one page; on page 0 the press has no effect.
            14 -> { val nav = target as NavigationFragment; val binding = nav.binding!!; if ((binding.onboardingViewPager as ViewPager2).currentItem != 0) { val pager = nav.binding!!.onboardingViewPager as ViewPager2; ImageLoader.showPreviousPage(pager) } }
            15 -> { val cb = target as OptInActivity; if (cb.canGoBack) { cb.viewModel.goBack() } }
            16 -> handleMainBack(target as MainActivity)
            // First back closes an active search, resetting the flag, the results and the view; a
            // later back finishes the host activity if the fragment is attached.
            17 -> { val frag = target as DiscoverFragment; if (frag.searchActive) { frag.searchActive = false; frag.resetSearch(); val b = frag.binding!!; (b.searchAndFilterLayout as SearchAndFilterView).setSearchActive(false) } else { val activity = frag.activity; if (activity != null) activity.finish() } }
            18 -> { val activity = target as ManufacturerItemDetailsActivity; activity.trackBackNavigation(); if (!activity.isTaskRoot) activity.finish() else { val b = ExitTransitionBuilder(activity); b.selectTab(TabSection.DISCOVER); b.enterAnim = 2130772025; b.exitAnim = 2130772031; b.clearTask = true; b.start() } }
            // Like kind 14 for the about pager, except that page 0 finishes the activity.
            19 -> { val activity = target as ManufacturerAboutActivity; val binding = activity.binding!!; if (binding.aboutViewPager.currentItem == 0) activity.finish() else { val pager = activity.binding!!.aboutViewPager; ImageLoader.showPreviousPage(pager) } }
            20 -> ImageLoader.finishScreen(target as CharityOrderActivity)
            21 -> ImageLoader.finishScreen(target as ManufacturerOrderActivity)
            22 -> ImageLoader.finishScreen(target as SurpriseBagOrderActivity, openMainIfRoot = true)
            23 -> { AppSettings.setPhonePromptDismissed(true); (target as AddPhoneNumberFragment).viewModel.onPromptClosed(false) }
            24 -> { AppSettings.setPhonePromptDismissed(true); val frag = target as PhonePromptFragment; frag.viewModel.onPromptClosed(false) }
            // Unlike kinds 6, 11 and 18, the root case sets no animations, and the activity is
            // finished on both paths.
            25 -> { val activity = target as StoreViewActivity; if (activity.isTaskRoot) { val b = ExitTransitionBuilder(activity); b.selectTab(TabSection.DISCOVER); b.clearTask = true; b.start() }; activity.finish() }
            26 -> { val cb = target as BrowseBucketActivity; cb.finish() }
            // The root case starts ExitTransitionBuilder with no tab or flags set; the modal flag
            // picks which animation pair applies on either path.
            27 -> { val cb = target as ContactUsActivity; if (!cb.loadingDialog.isShowing) { if (cb.isTaskRoot) ExitTransitionBuilder(cb).start() else cb.finish(); if (cb.viewModel.isModal) cb.overridePendingTransition(2130772036, 2130772033) else cb.overridePendingTransition(2130772025, 2130772031) } }
            28 -> { val cb = target as AutoRefundActivity; cb.loadingDialog.dismiss(); cb.setResult(1002); cb.finish(); cb.overridePendingTransition(2130772036, 2130772033) }
            else -> ImageLoader.finishScreen(target as SettingsActivity)
        }
    }

    /**
     * Only kind 1 prepares the fragment manager when a gesture starts; other kinds defer to the
     * superclass.
     */
    override fun handleOnBackStarted(backEvent: BackEventInfo) {
        when (kind) {
            1 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + fm)
                }
                fm.w()
                fm.x(b0_2(fm), false)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventInfo) {
        when (kind) {
            1 -> {
                val fm = target as FragmentManager
                // Level 2 is Log.VERBOSE, so these per-update messages appear only when verbose
                // logging is enabled; when fm.h is null nothing else runs.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fm)
                }
                if (fm.h != null) {
                    for (controller in fm.f(arrayListOf(fm.h), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.progress)
                        }
                        // Effects of all pending operations, each one only once
                        val effects = controller.c.flatMap { it.k }.toSet().toList()
                        // toSet keeps first-seen order, so operations listing [A, B] and [B, C]
                        // deliver the event to A, B and C, in that order.
                        for (i in effects.indices) {
                            effects[i].d(backEvent, controller.a)
                        }
                    }
                }
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    /**
     * Action depends on the fragment the navigator shows, checked in order: store web view,
     * Discover, manufacturer, then any other fragment.
     */
    private fun handleMainBack(activity: MainActivity) {
        val navigator = activity.navigator
        val current = navigator.currentFragment()
        when {
            // The web view's own history is used first; the activity finishes only once it has
            // none.
            current is MyStoreFragment -> {
                val store = activity.navigator.currentFragment() as MyStoreFragment
                val web = store.binding!!
                if (web.webView.canGoBack()) {
                    store.binding!!.webView.goBack()
                } else {
                    activity.finish()
                }
            }
            current is DiscoverFragment -> {
                activity.finish()
            }
            // From the details view, back restores the item list; from the list it selects the
            // home tab.
            current is FragmentManufacturer -> {
                val manufacturer = activity.navigator.currentFragment() as FragmentManufacturer
                if (manufacturer.isShowingDetails) {
                    manufacturer.isShowingDetails = false
                    val items = manufacturer.cachedItems
                    // Without cached items only the flag is cleared and nothing is reloaded.
                    if (items != null) {
                        manufacturer.isShowingDetails = false
                        // A missing adapter is created via setupAdapter and read again; if still
                        // null, the clearing step is skipped.
                        val adapter = manufacturer.adapter ?: run { manufacturer.setupAdapter(); manufacturer.adapter }
                        if (adapter != null) {
                            // Old items are cleared and paging is reset to 0 before the cached
                            // list is shown, then the saved scroll state is restored if a layout
                            // manager exists.
                            adapter.items!!.clear()
                            adapter.notifyDataSetChanged()
                        }
                        manufacturer.viewModel.paging.lastLoaded = 0L
                        manufacturer.viewModel.loadingState.update(false)
                        manufacturer.showItems(items)
                        val state = manufacturer.listState
                        if (state != null) {
                            val layoutManager = manufacturer.binding!!.recyclerView.layoutManager
                            if (layoutManager != null) {
                                layoutManager.onRestoreInstanceState(state)
                            }
                        }
                    }
                } else {
                    activity.bottomNavigation.selectedItemId = R.id.menu_main_tab_home
                }
            }
            else -> {
                // Business tab only when the account is a business account and the stored
                // isBusinessMode flag is true; a missing flag counts as false.
                val targetId = if (activity.viewModel.isBusinessAccount() && SettingsStore.settings.getBoolean("isBusinessMode", false)) {
                    R.id.menu_main_tab_business
                } else {
                    R.id.menu_main_tab_home
                }
                activity.bottomNavigation.selectedItemId = targetId
            }
        }
    }
}
