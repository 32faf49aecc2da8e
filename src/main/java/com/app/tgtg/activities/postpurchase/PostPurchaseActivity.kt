/*
 * Runs the post-purchase flow. It picks the first screen of a navigation graph from saved state,
 * then turns each step the view model emits into either a screen or an immediate skip.
 * handleAction shows a step's fragment only when its condition holds, such as a missing email or
 * phone number or disabled notifications; otherwise it calls goToNextStep(false), so the following
 * step arrives through the same collector. The END step leaves the flow for an item details screen
 * or the main screen. navController must be set in onCreate before any step is handled, because
 * every navigation goes through it.
 */
package com.app.tgtg.activities.postpurchase

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.badges.HostActivity
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import kotlinx.coroutines.launch
import app.di.ItemNavigator
import purchase.PostPurchaseStep
import purchase.PostPurchaseViewModel
import preferences.AppSettings
import tracking.TrackingBucket
import app.model.ExitTransitionBuilder
import app.model.LaunchScreen
import util.PermissionUtils
import app.model.TabSection
import util.isMissing

class PostPurchaseActivity : HostActivity(22) {

    /**
     * Fragments hosted here that use activityViewModels for this type get this same instance; its
     * savedStateHandle carries the launch arguments read below.
     */
    val viewModel by viewModels<PostPurchaseViewModel>()

    /**
     * Assigned in onCreate; handleAction throws UninitializedPropertyAccessException if it runs
     * before that.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_purchase)

        setupWindow()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = host.navController as NavHostController
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_post_purchase)

        // The == true check treats a missing or null value like false, so any launch without this
        // flag starts at the sharing screen.
        val isDonation = viewModel.savedStateHandle.get<Boolean>("IS_DONATION")

        if (isDonation == true) {
            navGraph.setStartDestination(R.id.donation_confirmation_fragment)
            navController.setGraph(navGraph, null)
        } else {
            navGraph.setStartDestination(R.id.sharing_fragment)
            val bundle = Bundle()
            // The sharing screen receives SHARING_URL as a start argument; when the handle has no
            // such entry, a null string is stored under that key.
            bundle.putString("SHARING_URL", viewModel.savedStateHandle.get<String>("SHARING_URL"))
            navController.setGraph(navGraph, bundle)
        }

        // lifecycleScope cancels this collection when the activity is destroyed. Opened by the main
        // screen for its launch screen, the steps were taken: the start page alone shows.
        if (intent.getStringExtra("LAUNCH_SCREEN") == null) lifecycleScope.launch {
            // handleAction is called with this activity for each emitted step, and a step it skips
            // calls goToNextStep(false) in turn.
            viewModel.currentStep.collect { handleAction(this@PostPurchaseActivity, it) }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun handleAction(postPurchaseActivity: PostPurchaseActivity, currentStep: PostPurchaseStep) {
            // Navigates with no arguments; every step screen below is opened this way.
            fun navigateTo(id: Int) {
                postPurchaseActivity.navController.navigate(id, null)
            }

            when (currentStep) {
                PostPurchaseStep.EMAIL_EXPLANATION -> {
                    if (postPurchaseActivity.viewModel.user.email.isMissing())
                        navigateTo(R.id.email_explanation_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.EMAIL_PROMPT -> {
                    // Unlike the other two email steps, this one also needs the step itself to be
                    // enabled.
                    if (postPurchaseActivity.viewModel.user.email.isMissing() && currentStep.isEnabled())
                        navigateTo(R.id.email_prompt_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.ADD_EMAIL -> {
                    if (postPurchaseActivity.viewModel.user.email.isMissing())
                        navigateTo(R.id.add_email_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.ADD_REMINDER -> {
                    // Defaults to true when the preference was never written. Example on API 33
                    // with notifications on, calendar access not granted and no permanent denial:
                    // the first test fails, the second passes, and the reminder screen opens.
                    val shouldShowReminder = AppSettings.appsettings.getBoolean("shouldShowReminderPrompt", true)

                    if (shouldShowReminder && postPurchaseActivity.shouldAskNotificationPermission())
                        navigateTo(R.id.add_reminder_fragment)
                    else if (shouldShowReminder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !PermissionUtils.hasCalendarPermission(postPurchaseActivity)
                        && !AppSettings.appsettings.getBoolean("calendarPermissionPermanentlyDenied", false)
                    )
                        navigateTo(R.id.add_reminder_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.PHONE_PROMPT -> {
                    // Same condition as the next two phone steps, plus isEnabled on the step.
                    if (postPurchaseActivity.shouldAskPhoneNumber() && currentStep.isEnabled())
                        navigateTo(R.id.phone_number_prompt_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.PHONE_EXPLANATION -> {
                    if (postPurchaseActivity.shouldAskPhoneNumber())
                        navigateTo(R.id.phone_number_explanation_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.ADD_PHONE_NUMBER -> {
                    if (postPurchaseActivity.shouldAskPhoneNumber())
                        navigateTo(R.id.add_phone_number_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                PostPurchaseStep.NOTIFICATION_EXPLANATION -> {
                    if (postPurchaseActivity.shouldAskNotificationPermission())
                        navigateTo(R.id.notification_explanation_fragment)
                    else
                        postPurchaseActivity.viewModel.goToNextStep(false)
                }
                // If isManufacturerItem holds but itemId is null, this branch neither navigates
                // nor calls goToNextStep.
                PostPurchaseStep.END -> {
                    if (postPurchaseActivity.viewModel.isManufacturerItem) {
                        postPurchaseActivity.viewModel.itemId?.let { id ->
                            ItemNavigator.startItemDetails(
                                ManufacturerItemDetailsActivity::class.java,
                                postPurchaseActivity,
                                id,
                                "delivery",
                                null,
                                null,
                                false,
                                true,
                                false,
                                TrackingBucket.CELEBRATION_SCREEN.key(),
                                null,
                                null, null, 7280
                            )
                        }
                    } else if (postPurchaseActivity.viewModel.isMnuPurchase()) {
                        // Only this branch attaches purchaseDetails; both main-screen exits
                        // forward the activity's intent extras and select the DISCOVER tab.
                        val conn = ExitTransitionBuilder(postPurchaseActivity)
                        conn.setLaunchScreen(LaunchScreen.MNU_PURCHASE_COMPLETE)
                        conn.setTab(TabSection.DISCOVER)
                        conn.purchaseDetails = postPurchaseActivity.viewModel.purchaseDetails()
                        conn.extras = postPurchaseActivity.intent.extras
                        conn.start()
                    } else {
                        val conn = ExitTransitionBuilder(postPurchaseActivity)
                        conn.setLaunchScreen(LaunchScreen.PURCHASE_COMPLETE)
                        conn.extras = postPurchaseActivity.intent.extras
                        conn.setTab(TabSection.DISCOVER)
                        conn.start()
                    }
                }
            }
        }
    }

    /**
     * True only on API 33 or higher, with notifications disabled and the stored permanent-denial
     * flag unset (it defaults to false).
     */
    fun shouldAskNotificationPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                !AppSettings.appsettings.getBoolean("notificationPermissionPermanentlyDenied", false)
    }

    /**
     * This check has no API level test, unlike shouldAskNotificationPermission. On API 32 with
     * notifications off and no phone number, this returns true while the notification check
     * returns false.
     */
    fun shouldAskPhoneNumber(): Boolean {
        return viewModel.user.phoneNumber.isMissing() &&
                !NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

}
