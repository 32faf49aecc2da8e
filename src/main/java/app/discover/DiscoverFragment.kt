/*
 * Runs the discover tab: a shelf list fed by DiscoverViewModel's LiveData, a search bar tied to
 * the activity-wide FilterViewModel, and banners and one-off popups chosen from user data and
 * stored settings. onViewCreated wires the observers, the adapter's click callbacks and the scroll
 * listeners, then picks at most one referral popup and at most one badge banner. onResume passes
 * resume state to the view model and shows the panic banner, and onPause saves the list's scroll
 * state. binding exists only between onCreateView and onDestroyView, and every method that
 * dereferences it with !! must run inside that window.
 */
package app.discover

import app.layout.BannerMetrics
import actions.PanicCloseAction
import adapter.DiscoverAdapter
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsSource
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import animation.BannerHeightUpdateListener
import app.model.DateFormatter
import utils.ScreenSize
import app.model.TabListener
import app.model.TabSection
import banners.BannerHideAction
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.user.response.C2CPopupType
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.google.android.material.appbar.AppBarLayout
import databinding.FragmentDiscoverBinding
import databinding.PopupMobileInviteBinding
import databinding.PopupVoucherEarnedBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import dialogs.DialogDismissListener
import extensions.observeEvent
import extensions.setOnClickAction
import extensions.setVisible
import filter.FilterViewModel
import insets.LayoutInsets
import kotlinx.coroutines.launch
import layout.GlobalLayoutListener
import app.listeners.FavoritesForSaleListener
import recycler.ItemListener
import androidx.core.content.ContextCompat as ViewExtensions
import preferences.AppSettings
import app.model.SettingsStore
import repository.UserRepository
import java.util.Date

/**
 * Reports TabSection.DISCOVER as its section to BaseTabFragment.
 */
class DiscoverFragment : BaseTabFragment() {
    /**
     * Scoped to this fragment, so it lives as long as the fragment and outlives any one view.
     */
    private val discoverViewModel: DiscoverViewModel by viewModels()

    /**
     * Scoped to the host activity, so the search filter it holds is shared with other fragments of
     * that activity and survives this fragment's view.
     */
    private val searchViewModel: FilterViewModel by activityViewModels()

    /**
     * Start value of the height animation in hideVerifyEmailBanner, which runs from bannerHeight
     * down by the banner's own height. For example, 300 with a 120 px banner animates 300 to 180.
     */
    var bannerHeight: Int = 0
    var pendingRewardCount: Int = 0

    /** The system bars' insets as the screen last applied them. */
    var bannerMetrics: BannerMetrics? = null

    /** How far the content sits below the top: the top inset plus the app bar's offset. */
    var toolbarOffset: Int = 0
    /**
     * Set in onViewCreated by casting the host activity, so the host must implement
     * FavoritesForSaleListener or that cast throws ClassCastException. onResume passes it to the
     * view model.
     */
    var favoritesListener: FavoritesForSaleListener? = null
    /**
     * Cleared by resetSearch. While it is true, setupLocationUi also reloads the child search
     * fragment.
     */
    var searchActive = false
    /**
     * Only its bottom value is read here, added to the loyalty banner's slide distance. Null
     * counts as 0.
     */
    var layoutInsets: LayoutInsets? = null
    /**
     * Nulled in onDestroyView so the fragment does not hold the dead view hierarchy. Each !! below
     * assumes the view currently exists.
     */
    var binding: FragmentDiscoverBinding? = null
    /**
     * Assigned in onViewCreated. resetSearch and handleRefreshResult throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var discoverAdapter: DiscoverAdapter

    /**
     * Key and number pairs read through getPairIntValue and emptied on refresh. When a key appears
     * more than once, the first pair wins.
     */
    val filterPairs = ArrayList<Pair<String, Int>>()
    /**
     * Filled from the list's layout manager each time the fragment pauses.
     */
    var recyclerViewState: Parcelable? = null

    override val section: TabSection
        get() = TabSection.DISCOVER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps later calls from touching views of a destroyed layout.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Captures the scroll position before the fragment leaves the foreground.
        recyclerViewState = binding!!.shelvesRecyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // MainActivity.appResumed is read once and then cleared. Later resumes of this fragment
        // pass false until something sets the flag again.
        viewModel().onFragmentResumed(MainActivity.appResumed, favoritesListener)
        MainActivity.appResumed = false
        val userRepository = viewModel().userRepository
        // The panic banner appears only when the user has a non-empty panic message and the
        // repository has not recorded the banner as closed.
        if (!userRepository.getUser().panicMessage.isNullOrEmpty() && !userRepository.panicBannerClosed) {
            val message = viewModel().userRepository.getUser().panicMessage!!
            val panicBinding = binding!!.panicBanner
            val bannerView: View = panicBinding.panicBanner
            // The global layout listener is attached before the banner becomes visible, so it is
            // called on the layout pass that measures it.
            bannerView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(bannerView, this, panicBinding, 3))
            panicBinding.panicText.text = message
            val banner: View = panicBinding.panicBanner
            banner.setVisible(true)
            banner.setOnClickListener(PanicBannerClickListener(0))
            panicBinding.panicClose.setOnClickAction(PanicCloseAction(17, panicBinding, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deep-link flag is consumed once. A deep-linked search keeps its text, and any other
        // creation of the view starts with empty search text.
        if (searchViewModel.filtersRepository.searchFilter.isFromDeepLink) {
            searchViewModel.filtersRepository.searchFilter.isFromDeepLink = false
        } else {
            searchViewModel.filtersRepository.searchFilter.searchText = ""
        }
        favoritesListener = requireActivity() as FavoritesForSaleListener
        val activity = requireActivity()
        if (activity is MainActivity) {
            // Moves the activity's cookie flag into the view model and clears it on the activity,
            // so only one view creation acts on it.
            viewModel().dCookStatus = activity.mustCookNewCookies
            activity.mustCookNewCookies = false
        }
        val disc = viewModel()
        // Every observer is bound to viewLifecycleOwner. Each is removed when the view dies and
        // added again on the next onViewCreated, so observers do not pile up.
        // updateSavedStateLiveData goes through observeEvent rather than a plain Observer.
        disc.baseLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 3)))
        disc.sbSuccessLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 4)))
        disc.requestLocationLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 5)))
        disc.errorLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 6)))
        disc.showReviewScreenLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 7)))
        disc.updateSavedStateLiveData.observeEvent(viewLifecycleOwner, DiscoverCallbacks(this, 8))
        disc.newReviewLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 9)))
        disc.userRemovedReviewLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 10)))
        disc.ratingsDetailsLiveData.observe(viewLifecycleOwner, Observer(DiscoverCallbacks(this, 11)))
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        binding!!.shelvesRecyclerView.setHasFixedSize(true)
        binding!!.shelvesRecyclerView.addItemDecoration(LastItemSpacingDecoration())
        binding!!.shelvesRecyclerView.addOnScrollListener(ItemListener(this, 3))
        binding!!.shelvesRecyclerView.addOnScrollListener(ItemListener(this, 1))
        // This manager is replaced whenever animateBottomSheet runs.
        val shelvesLayoutManager = LinearLayoutManager(context)
        binding!!.shelvesRecyclerView.layoutManager = shelvesLayoutManager

        val adapter = DiscoverAdapter()
        discoverAdapter = adapter
        adapter.onHelpLoyaltyClicked = DiscoverCallbacks(this, 12)
        adapter.onGoToQuizClicked = DiscoverItemActions(this, 0)
        adapter.onGoToAccountClicked = DiscoverItemActions(this, 1)
        discoverAdapter.onRewardClicked = DiscoverCallbacks(this, 13)
        discoverAdapter.onPinClicked = DiscoverCallbacks(this, 14)
        discoverAdapter.onClaimRewardsClicked = DiscoverActions(this, 4)
        discoverAdapter.onSbPinError = DiscoverItemActions(this, 2)
        binding!!.shelvesRecyclerView.adapter = discoverAdapter
        discoverAdapter.onSbsPinError = DiscoverCallbacks(this, 1)
        // Collects insets only when the host is MainActivity. Otherwise nothing is collected and
        // layoutInsets stays as it is.
        observeInsets(0)
        setupLocationUi()
        val showVerifyEmail = viewModel().userRepository.shouldVerifyEmail()
        val verifyEmail = binding!!.verifyEmailBanner
        // The verify-email banner is either shown with a layout listener and click action, or
        // hidden outright.
        if (showVerifyEmail) {
            val banner = verifyEmail.verifyEmailBanner
            banner.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(banner, this, verifyEmail, 4))
            banner.setVisible(true)
            banner.setOnClickAction(DiscoverCallbacks(this, 2))
        } else {
            verifyEmail.verifyEmailBanner.setVisible(false)
        }
        // The back callback is tied to the view's lifecycle, so it is removed together with the
        // view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, app.backnav.BackNavCallback(this, 17))

        binding!!.searchAndFilterLayout.filterBox.visibility = View.GONE
        binding!!.searchAndFilterLayout.locationButton.visibility = View.GONE
        val layoutParams = binding!!.searchAndFilterLayout.searchView.layoutParams as ViewGroup.MarginLayoutParams
        // Margins in MarginLayoutParams are in pixels, so this is 8 px, not 8 dp.
        layoutParams.rightMargin = 8
        binding!!.searchAndFilterLayout.setOnSearchListener(DiscoverCallbacks(this, 0))
        binding!!.searchAndFilterLayout.setOnCancelListener(DiscoverActions(this, 0))

        val discoverBinding = binding!!
        // Passing a null listener still makes the view clickable, so taps on the banner are
        // consumed instead of reaching the list underneath.
        discoverBinding.loyaltyCardBanner.setOnClickListener(null)
        val loyaltyCardBanner: View = discoverBinding.loyaltyCardBanner
        loyaltyCardBanner.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(loyaltyCardBanner, discoverBinding, this, 2)
        )
        discoverBinding.loyaltyCard.setOnCloseButtonClicked(DiscoverActions(this, 2))

        // A C2C referral takes precedence. The mobile referral popups are considered only when
        // c2cReferral() is null.
        if (viewModel().c2cReferral() != null) {
            val popupDetails = viewModel().c2cReferral()?.c2cReferralPopupDetails
            // The referral popup shows only when the server asks for it and the type is
            // INITIAL_POPUP or FOLLOW_UP_POPUP. Otherwise the reward check below runs.
            if (popupDetails != null && popupDetails.c2cReferralPopupShouldShow &&
                (popupDetails.c2cReferralPopupType == C2CPopupType.INITIAL_POPUP ||
                    popupDetails.c2cReferralPopupType == C2CPopupType.FOLLOW_UP_POPUP)
            ) {
                binding!!.c2cReferralCompose.setContent {
                    C2CReferralPopup(this@DiscoverFragment)
                }
            } else {
                val referralCode = viewModel().c2cReferral()?.c2cReferralCode
                // Rewards are announced only when the server's earned count exceeds the stored
                // count. For example, 5 earned and 3 stored gives newRewards = 2. A null reward
                // count counts as 0, so no popup.
                if (referralCode != null &&
                    AppSettings.getEarnedRewards(referralCode) <
                    (viewModel().c2cReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0)
                ) {
                    val expiresAt: Date? = DateFormatter.parseDate(
                        viewModel().c2cReferral()?.c2cReferralRewardDetails?.lastAchievedRewardExpiresAtUtc
                    )
                    // The comparison is true only for a parsed date that is not in the past. An
                    // unparsable or null expiry gives null, which is not false, so no popup shows.
                    if (expiresAt?.before(Date()) == false) {
                        val newRewards = (viewModel().c2cReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0) -
                            AppSettings.getEarnedRewards(referralCode)
                        binding!!.c2cReferralCompose.setContent {
                            C2CRewardPopup(this@DiscoverFragment, newRewards)
                        }
                        val earnedRewards = viewModel().c2cReferral()?.c2cReferralRewardDetails?.c2cReferralEarnedRewards ?: 0
                        // Remember how many rewards have already been announced for this code
                        SettingsStore.appsettings.edit().putInt(referralCode + "_earned_rewards", earnedRewards).apply()
                    }
                }
            }
        } else if (viewModel().userRepository.getUser().mobileUserReferral != null && viewModel().referralStatus() != null) {
            // The invite popup shows in the first round, or in a later round that was not seen yet
            var showInvitePopup = viewModel().isFirstReferralRound()
            // Later rounds are checked only when the first round did not already decide to show.
            // Each round reads its own per-user seen flag, and a missing flag counts as not seen.
            if (!showInvitePopup && viewModel().isSecondReferralRound()) {
                val userSettings = SettingsStore.usersettings
                // Loads the current user id from settings on first use, because the seen-flag keys
                // are built from it.
                if (SettingsStore.currentUserId == null) {
                    SettingsStore.currentUserId = SettingsStore.settings.getString("currentUserId", null)?.let { UserId(it) }
                }
                showInvitePopup = !userSettings.getBoolean(
                    "${SettingsStore.currentUserId}_userReferralWelcomeDialogSecondRoundSeen", false
                )
            }
            if (!showInvitePopup && viewModel().isThirdReferralRound()) {
                val userSettings = SettingsStore.usersettings
                if (SettingsStore.currentUserId == null) {
                    SettingsStore.currentUserId = SettingsStore.settings.getString("currentUserId", null)?.let { UserId(it) }
                }
                showInvitePopup = !userSettings.getBoolean(
                    "${SettingsStore.currentUserId}_userReferralWelcomeDialogThirdRoundSeen", false
                )
            }
            // Both dialogs have a transparent window background so the inflated layout's own shape
            // shows. Neither can be cancelled by back or an outside tap, so only their buttons
            // close them.
            if (showInvitePopup) {
                val inviteBinding = PopupMobileInviteBinding.inflate(
                    LayoutInflater.from(context), binding!!.coordinatorLayout, false
                )
                val builder = AlertDialogBuilder(requireContext())
                builder.setView(inviteBinding.root)
                val alertDialog = builder.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.setCancelable(false)
                // The layout's default texts and FIRST belong to the first round. The second and
                // third rounds swap the image, texts and analytics source.
                var analyticsSource = AnalyticsSource.FIRST
                inviteBinding.root.setOnClickListener(null)
                if (!viewModel().isFirstReferralRound()) {
                    if (viewModel().isSecondReferralRound()) {
                        inviteBinding.inviteImage.setImageDrawable(ViewExtensions.getDrawable(requireContext(), R.drawable.ic_referral))
                        inviteBinding.inviteTitle.text = getString(R.string.referral_popup_title)
                        inviteBinding.inviteDescription.text = getString(R.string.referral_popup_second_round_body)
                        inviteBinding.primaryButton.text = getString(R.string.referral_popup_button_primary)
                        inviteBinding.secondaryButton.text = getString(R.string.referral_popup_button_secondary)
                        analyticsSource = AnalyticsSource.SECOND
                    } else if (viewModel().isThirdReferralRound()) {
                        inviteBinding.inviteImage.setImageDrawable(ViewExtensions.getDrawable(requireContext(), R.drawable.ic_referral))
                        inviteBinding.inviteTitle.text = getString(R.string.referral_popup_title)
                        inviteBinding.inviteDescription.text = getString(R.string.referral_popup_third_round_body)
                        inviteBinding.primaryButton.text = getString(R.string.referral_popup_button_primary)
                        inviteBinding.secondaryButton.text = getString(R.string.referral_popup_button_secondary)
                        analyticsSource = AnalyticsSource.THIRD
                    }
                }
                // Both buttons get the dialog itself, so each listener can close it. The index
                // tells the two apart.
                inviteBinding.primaryButton.setOnClickListener(ReferralDialogClickListener(this, alertDialog, 0))
                inviteBinding.secondaryButton.setOnClickListener(ReferralDialogClickListener(this, alertDialog, 1))
                alertDialog.show()
                // The screen event records which round was shown. The referral popup setting is
                // then turned off.
                viewModel().logEvent(AnalyticsEvent.SCREEN_INVITE_POPUP, AnalyticsParam.TYPE, analyticsSource)
                AppSettings.setShowReferralPopup(false)
            } else {
                val referralViewModel = viewModel()
                val mobileUserReferral = referralViewModel.userRepository.getUser().mobileUserReferral
                // The voucher dialog needs an accepted referral, no unused coupons left, at least
                // one CLAIMED coupon, and the per-user claimed-dialog flag still unset.
                if (mobileUserReferral != null && referralViewModel.referralStatus() == ReferralStatus.ACCEPTED &&
                    mobileUserReferral.userReferralUnusedCoupons == 0
                ) {
                    val claimedCoupon = mobileUserReferral.userReferralCoupons.firstOrNull {
                        it.state == CouponCodeState.CLAIMED
                    }
                    if (claimedCoupon != null) {
                        val userSettings = SettingsStore.usersettings
                        if (SettingsStore.currentUserId == null) {
                            SettingsStore.currentUserId = SettingsStore.settings.getString("currentUserId", null)?.let { UserId(it) }
                        }
                        if (!userSettings.getBoolean("${SettingsStore.currentUserId}_userReferralClaimedDialogSeen", false)) {
                            val inflater = LayoutInflater.from(context)
                            val voucherBinding = PopupVoucherEarnedBinding.inflate(inflater, binding!!.coordinatorLayout, false)
                            val builder = AlertDialogBuilder(requireContext())
                            builder.setView(voucherBinding.root)
                            val alertDialog = builder.create()
                            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialog.setCanceledOnTouchOutside(false)
                            alertDialog.setCancelable(false)
                            voucherBinding.root.setOnClickListener(null)
                            // The close button is the only way out of this dialog.
                            voucherBinding.closeButton.setOnClickListener(DialogDismissListener(alertDialog, 1))
                            alertDialog.show()
                        }
                    }
                }
            }
        }

        // Pick the badge to announce: a newly achieved one first, else an in-progress one that changed
        val userBadgeDetails = viewModel().userRepository.getUser().userBadgeDetails
        // Stays null unless a badge is new or changed since the stored snapshot.
        var badge: UserBadgeBannerDetail?
        if (userBadgeDetails != null) {
            // With a stored snapshot, a newly achieved badge (id differs from the stored one, or
            // none is stored) wins. Otherwise the in-progress badge is checked instead.
            val storedBadges = UserRepository.getStoredBadgeDetails()
            if (storedBadges != null) {
                badge = userBadgeDetails.latestAchievedBadge
                val storedAchieved = storedBadges.latestAchievedBadge
                // A null stored achieved badge counts as a different id, so the server badge is
                // announced.
                if (badge != null && badge.badgeId != storedAchieved?.badgeId) {
                    // The badge is saved first, and only then is totalBadges on the same object
                    // replaced with the gain. For example, 7 now and 5 stored makes the banner
                    // show 2.
                    UserRepository.saveLatestAchievedBadge(storedBadges, badge)
                    val totalBadges = badge.totalBadges
                    if (totalBadges != null) {
                        val storedTotalBadges = storedAchieved?.totalBadges
                        if (storedTotalBadges != null) {
                            badge.totalBadges = totalBadges - storedTotalBadges
                        }
                    }
                } else {
                    // An in-progress badge is announced when its id differs from the stored one,
                    // or when the id matches but currentProgress changed. If either progress or
                    // the stored in-progress badge is null, nothing is shown.
                    badge = userBadgeDetails.latestInProgressBadge
                    if (badge != null) {
                        val storedInProgress = storedBadges.latestInProgressBadge
                        if (storedInProgress != null) {
                            if (badge.badgeId != storedInProgress.badgeId) {
                                UserRepository.saveLatestInProgressBadge(storedBadges, badge)
                            } else {
                                val progress = badge.progress
                                val storedProgress = storedInProgress.progress
                                if (progress != null && storedProgress != null &&
                                    progress.currentProgress != storedProgress.currentProgress
                                ) {
                                    UserRepository.saveLatestInProgressBadge(storedBadges, badge)
                                } else {
                                    badge = null
                                }
                            }
                        } else {
                            badge = null
                        }
                    }
                }
            } else {
                // With no snapshot, the achieved badge is preferred over the in-progress one.
                // Whichever exists is saved as the first snapshot and shown.
                badge = userBadgeDetails.latestAchievedBadge
                if (badge != null) {
                    UserRepository.saveLatestAchievedBadge(userBadgeDetails, badge)
                } else {
                    badge = userBadgeDetails.latestInProgressBadge
                    if (badge != null) {
                        UserRepository.saveLatestInProgressBadge(userBadgeDetails, badge)
                    }
                }
            }
        } else {
            badge = null
        }

        val bannerBadge = badge
        // The compose banner and the view model's badge reset only happen together, and only when
        // a badge was chosen.
        if (bannerBadge != null) {
            binding!!.badgeBannerCompose.setContent {
                DiscoverComposeLoyaltyCard(this@DiscoverFragment, bannerBadge)
            }
            viewModel().resetBadge(8000L)
        }

        val mainActivity = getActivity() as? MainActivity
        // Uses the fragment's lifecycleScope, not the view's, so this call is not cancelled when
        // only the view is destroyed. mainActivity is null when the host is another activity.
        lifecycleScope.launch {
            viewModel().updateServerInfo(mainActivity)
        }
    }

    /**
     * Collection runs in viewLifecycleOwner's scope and stops when the view is destroyed. Calling
     * this while no view exists makes viewLifecycleOwner throw IllegalStateException.
     */
    fun observeInsets(index: Int) {
        if (activity is MainActivity) {
            val main = activity as MainActivity
            viewLifecycleOwner.lifecycleScope.launch {
                main.collectInsets(index, this@DiscoverFragment)
            }
        }
    }

    /**
     * Does nothing without a binding. The slide takes 500 ms and the fade takes halfTime, 250 ms.
     * When showing, the fade starts after 250 ms, so it ends with the slide. When hiding, it fades
     * in the first half. The distance is the banner's height plus the bottom inset, so a 200 px
     * banner with a 48 px inset moves to -248 to show and +248 to hide.
     */
    fun animateLoyaltyBanner(visible: Boolean) {
        val halfTime = 500L / 2
        val bottomOffset = layoutInsets?.bottom ?: 0
        val currentBinding = binding
        if (currentBinding != null) {
            val banner: View = currentBinding.loyaltyCardBanner
            if (visible) {
                ObjectAnimator.ofFloat(banner, View.ALPHA, 1f).apply { startDelay = halfTime; duration = halfTime; start() }
                banner.animate().translationY((banner.height.toFloat() + bottomOffset) * -1).setStartDelay(0).setDuration(500L)
            } else {
                ObjectAnimator.ofFloat(banner, View.ALPHA, 0f).apply { duration = halfTime; start() }
                banner.animate().translationY(banner.height.toFloat() + bottomOffset).setStartDelay(0).setDuration(500L)
            }
        }
    }

    /**
     * When showing, the sheet first jumps one screen height down and then slides to 0. When
     * hiding, it slides back to the screen height. The app bar stops scrolling while the sheet is
     * open.
     */
    fun animateBottomSheet(show: Boolean) {
        val height = ScreenSize.bounds().height().toFloat()
        if (show) {
            binding!!.switchLocationBottomSheet.translationY = height
        }
        val switchLocationBottomSheet = binding!!.switchLocationBottomSheet.animate()
        switchLocationBottomSheet.translationY(if (show) 0f else height)
        switchLocationBottomSheet.setDuration(500L)
        switchLocationBottomSheet.withStartAction(SearchViewRunnable(show, this, 0))
        switchLocationBottomSheet.withEndAction(SearchViewRunnable(show, this, 1))
        switchLocationBottomSheet.start()
        setAppBarScrollFlags(!show)
        // The shelves must not scroll while the bottom sheet is open
        val shelvesState = binding!!.shelvesRecyclerView.layoutManager?.onSaveInstanceState()
        // The layout manager is swapped because canScrollVertically is fixed per instance. Saving
        // and restoring its state around the swap keeps the list at the same position.
        binding!!.shelvesRecyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = !show
        }
        binding!!.shelvesRecyclerView.layoutManager?.onRestoreInstanceState(shelvesState)
    }

    /**
     * The banner fades out and moves up by its own height over 350 ms, with BannerHideAction run
     * at the end. bannerHeight shrinks by that same height over the same 350 ms, so the two stay
     * in step.
     */
    fun hideVerifyEmailBanner() {
        val verifyEmail = binding!!.verifyEmailBanner
        val height = verifyEmail.verifyEmailBanner.height
        val animator = verifyEmail.verifyEmailBanner.animate().alpha(0f).translationYBy(-height.toFloat()).setDuration(350L)
        val listener = TabListener()
        listener.onAnimationEnd = BannerHideAction(verifyEmail, 5)
        animator.setListener(listener).start()
        ValueAnimator.ofInt(bannerHeight, bannerHeight - height).apply {
            addUpdateListener(BannerHeightUpdateListener(this@DiscoverFragment, 5))
            duration = 350L
            start()
        }
    }

    /**
     * Puts discoverAdapter back on the list, clears the search state and text, and closes the
     * bottom sheet.
     */
    fun resetSearch() {
        binding!!.shelvesRecyclerView.adapter = discoverAdapter
        searchActive = false
        binding!!.searchAndFilterLayout.setSearchActive(false)
        binding!!.searchAndFilterLayout.filterBox.visibility = View.GONE
        searchViewModel.filtersRepository.searchFilter.searchText = ""
        animateBottomSheet(false)
        setAppBarScrollFlags(true)
    }

    /**
     * SCROLL together with ENTER_ALWAYS lets the app bar scroll away with the list and come back
     * on any downward scroll. A value of 0 pins it. The params are set again because changing the
     * flags on the existing object does not trigger a layout.
     */
    fun setAppBarScrollFlags(scrollAllowed: Boolean) {
        val params = binding!!.appBarLayout.layoutParams as AppBarLayout.LayoutParams
        if (scrollAllowed) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            binding!!.appBarLayout.layoutParams = params
        } else {
            params.scrollFlags = 0
            binding!!.appBarLayout.layoutParams = params
        }
    }

    /**
     * Returns the value of the first pair whose key matches, or 0 when none does. For [("a", 2),
     * ("a", 5)], "a" gives 2 and "b" gives 0, so a missing key looks the same as a stored 0.
     */
    fun getPairIntValue(key: String): Int {
        filterPairs.filter {
            it.first == key
        }.takeIf { it.isNotEmpty() }?.let {
            return it[0].second
        }
        return 0
    }

    fun viewModel(): DiscoverViewModel = discoverViewModel

    /**
     * Acts only when the intent carries refresh = true, and a missing extra counts as false. The
     * loading view appears while the filters and shelf items are emptied. notifyDataSetChanged is
     * used because the whole list changed at once.
     */
    fun handleRefreshResult(data: Intent) {
        if (data.getBooleanExtra("refresh", false)) {
            binding!!.loadingView.visibility = View.VISIBLE
            filterPairs.clear()
            discoverAdapter.items.clear()
            discoverAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called from onViewCreated. The as? cast makes the reload a no-op when no fragment with that
     * tag exists or it is not a SearchFragment.
     */
    fun setupLocationUi() {
        binding!!.discoverLocation.setupLocation()
        binding!!.discoverLocation.setOnChangeLocation(DiscoverActions(this, 1))
        if (searchActive) {
            val searchFragment = childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH") as? SearchFragment
            searchFragment?.reload()
        }
    }
}
