/*
 * Lets the user edit newsletter e-mails, system notification permission, calendar alerts, push
 * categories and daily reminder days. Edits go into working copies held by the view model in
 * wantsNewsletter and pushSettings. onCreate seeds those copies from the user repository and wires
 * the day selectors, then either loads settings or, for an opt-out deep link, applies the link's
 * values and saves at once. onResume re-reads the system notification state and attaches the
 * toggle listeners, each of which ends in updateSaveButton. Saving checks the network, logs opt-in
 * and opt-out events from the recorded toggle changes, clears them and asks the view model to
 * persist; a true saveResult closes the screen only when notifyOnSave was set.
 */
package com.app.tgtg.activities.tabmepage.settings.notificationsettings

import analytics.TrackingEvent
import analytics.TrackingParam
import analytics.TrackingValue
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.children
import androidx.core.view.descendants
import base.BaseActivity
import com.app.tgtg.R
import databinding.ActivityNotificationSettingsBinding
import dialogs.AppDialog
import extensions.isNotNullOrEmpty
import java.util.Calendar
import preferences.AppSettings
import utils.applyStatusBarColor
import utils.isCalendarSyncEnabled
import utils.isNetworkAvailable
import notificationsettings.NotificationSettingsViewModel

/** Screen showing notification settings to the user */
class NotificationSettingsActivity : BaseActivity(2) {

    /**
     * Assigned in onCreate before any other method reads it; as a lateinit it throws if touched
     * earlier.
     */
    lateinit var binding: ActivityNotificationSettingsBinding
    /**
     * Registered in onCreate and launched only from the notification toggle listener that onResume
     * installs, so it is always registered before use.
     */
    private lateinit var onRequestPermissionLauncher: ActivityResultLauncher<Array<String>>

    val viewModel by viewModels<NotificationSettingsViewModel>()

    /**
     * Starts true and is set to true again on every permission request; only the Cancel button of
     * the settings dialog clears it. The delayed opt-out check in onCreate reads it to decide
     * whether to open system settings.
     */
    private var permissionRequestPending = true

    private val notificationManager by lazy {
        NotificationManagerCompat.from(this)
    }

    /**
     * Back only finishes the activity, so any edits not yet saved are dropped; the callback is
     * removed in onDestroy.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.applyStatusBarColor(
            this,
            R.color.white,
            true
        )
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // updateSaveButton compares these working copies with the repository values, so they must
        // be seeded before any listener or observer can run.
        viewModel.wantsNewsletter = viewModel.userRepository.getUserSettings().wantsNewsletter()
        viewModel.pushSettings = viewModel.userRepository.getPushNotificationsSettings()


        // Re-binds every switch from pushSettings and re-evaluates Save whenever the view model
        // reports that settings were loaded.
        viewModel.settingsLoaded.observe(this) {
            bindReminderState()
            updateSaveButton()
        }
        // The screen closes only when the save succeeded and notifyOnSave is true; the opt-out
        // path saves with false, so it stays open.
        viewModel.saveResult.observe(this) { isSaved ->
            if (isSaved && viewModel.notifyOnSave) {
                finish()
            }
        }
        // Each error message from the view model is shown as a long toast.
        viewModel.errorMessage.observe(this) { message ->
            Toast.makeText(
                this,
                message, Toast.LENGTH_LONG
            ).show()
        }


        with(binding) {
            notificationToggle.visibility = View.VISIBLE
            // The calendar toggle and its separator are shown or hidden together, depending on
            // calendarHelper.isSupported().
            calendarReminderToggle.visibility =
                if (viewModel.calendarHelper.isSupported()) View.VISIBLE else View.GONE
            calendarReminderSeparator.visibility =
                if (viewModel.calendarHelper.isSupported()) View.VISIBLE else View.GONE
            llPushNotificationsToggles.visibility = View.VISIBLE
        }

        // Each selector starts from its day in dailyReminder, which is null when pushSettings or
        // dailyReminder is null. Every change is routed to onDailyReminderChanged.
        binding.mondaySelector.setup(viewModel.pushSettings?.dailyReminder?.monday) { onDailyReminderChanged(it) }
        binding.tuesdaySelector.setup(viewModel.pushSettings?.dailyReminder?.tuesday) { onDailyReminderChanged(it) }
        binding.wednesdaySelector.setup(viewModel.pushSettings?.dailyReminder?.wednesday) { onDailyReminderChanged(it) }
        binding.thursdaySelector.setup(viewModel.pushSettings?.dailyReminder?.thursday) { onDailyReminderChanged(it) }
        binding.fridaySelector.setup(viewModel.pushSettings?.dailyReminder?.friday) { onDailyReminderChanged(it) }
        binding.saturdaySelector.setup(viewModel.pushSettings?.dailyReminder?.saturday) { onDailyReminderChanged(it) }
        binding.sundaySelector.setup(viewModel.pushSettings?.dailyReminder?.sunday) { onDailyReminderChanged(it) }

        // Weeks starting on Sunday show the last day (Sunday) first
        if (Calendar.getInstance().getFirstDayOfWeek() == Calendar.SUNDAY) {
            // Moves the last child of llWeekDays to index 0, so an order of Monday to Sunday
            // becomes Sunday, Monday to Saturday; children.last() throws if the container is
            // empty.
            val daysContainer: ViewGroup = binding.llWeekDays
            val sundayView = daysContainer.children.last()
            daysContainer.removeView(sundayView);
            daysContainer.addView(sundayView, 0);
        }

        bindReminderState()


        initViews()

        // The Activity Result API requires registration before the activity is started, which is
        // why it happens in onCreate. The callback ignores the grant map and just re-syncs the
        // toggles with the real system state.
        onRequestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            updateTogglesEnabled()
        }
        // Opt-out link: apply the linked settings and save them right away
        if (viewModel.deepLinkParams()?.get("optOut")?.toBooleanStrictOrNull() == true) {
            // The delayed opening of system settings happens only when the system notification
            // state matches the stored wantsPushNotifications. It runs after 500 ms, unless the
            // user has cancelled the permission dialog in the meantime.
            if (
                viewModel.areNotificationsEnabled(
                    applicationContext
                ) == viewModel.userRepository.getUserSettings().wantsPushNotifications()
            ) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (permissionRequestPending) {
                            openAppNotificationSettings()
                        }
                    },
                    500
                )
            }
            // Calendar alerts follow the device's current calendar sync state rather than a link
            // parameter.
            viewModel.pushSettings?.calendarAlerts = isCalendarSyncEnabled(this)
            // Each day is parsed strictly: only "true" or "false" count, so a value such as "yes"
            // gives null. The day then keeps its current value, or false if there is none. For
            // example, reminderMonday=yes leaves Monday as it was.
            viewModel.pushSettings?.dailyReminder?.monday = viewModel.deepLinkParams()?.get("reminderMonday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.monday ?: false
            viewModel.pushSettings?.dailyReminder?.tuesday = viewModel.deepLinkParams()?.get("reminderTuesday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.tuesday ?: false
            viewModel.pushSettings?.dailyReminder?.wednesday = viewModel.deepLinkParams()?.get("reminderWednesday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.wednesday ?: false
            viewModel.pushSettings?.dailyReminder?.thursday = viewModel.deepLinkParams()?.get("reminderThursday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.thursday ?: false
            viewModel.pushSettings?.dailyReminder?.friday = viewModel.deepLinkParams()?.get("reminderFriday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.friday ?: false
            viewModel.pushSettings?.dailyReminder?.saturday = viewModel.deepLinkParams()?.get("reminderSaturday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.saturday ?: false
            viewModel.pushSettings?.dailyReminder?.sunday = viewModel.deepLinkParams()?.get("reminderSunday")?.toBooleanStrictOrNull() ?: viewModel.pushSettings?.dailyReminder?.sunday ?: false
            // Re-binding shows the link values on the selectors. Save is enabled explicitly, and
            // saveSettings(false) persists without closing the screen.
            bindReminderState()
            binding.saveButton.setEnabled( true )
            saveSettings(false)
        } else {
            // Without an opt-out link, the view model loads settings and later triggers
            // settingsLoaded.
            viewModel.loadSettings()
        }

        // A true openSystemSettings flag in the saved state opens the system notification page
        // straight away.
        if (viewModel.savedStateHandle.get<Boolean>("openSystemSettings") == true) {
            openAppNotificationSettings()
        }

        // The screen view is tracked on every onCreate, including when the activity is recreated.
        viewModel.trackEvent(
            TrackingEvent.SCREEN_NOTIFICATION_SETTINGS, null
        )
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the system settings page updates the master
        // toggle and the enabled state of the others.
        populateSettings()
        with(binding ) {
            toolbar.backButton.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            // newsletterChanged makes saveSettings send the e-mail opt-in event; it is reset only
            // after saving.
            newsletterToggle.setListener { isChecked ->
                viewModel.wantsNewsletter = isChecked
                viewModel.newsletterChanged = true
                updateSaveButton()
            }
            calendarReminderToggle.setListener { isChecked ->
                viewModel.pushSettings?.calendarAlerts = isChecked
                updateSaveButton()
            }
            // Switching on asks for permission, and switching off sends the user to the system
            // page. updateTogglesEnabled then sets the toggle back to the real system state until
            // that state changes.
            notificationToggle.setListener { isChecked ->
                if (isChecked) {
                    requestNotificationPermission()
                } else {
                    openAppNotificationSettings()
                }
                updateTogglesEnabled()
            }
            announcementsToggle.setListener { state ->
                viewModel.pushSettings?.announcements = state
                updateSaveButton()
            }
            transactionalToggle.setListener { state ->
                viewModel.pushSettings?.transactional = state
                updateSaveButton()
            }
            supplyAlertsToggle.setListener { state ->
                viewModel.pushSettings?.supplyAlerts = state
                updateSaveButton()
            }
            // A save from the button passes notifyOnSave true, so a successful save closes the
            // screen.
            saveButton.setOnClickListener {
                saveSettings(true)
            }
        }
    }

    /**
     * Tracking names are collected before the change is recorded, so selectedDayTrackingNames
     * matches the checked days. saveSettings later splits toggleChanges by this Boolean into
     * opt-in and opt-out events.
     */
    private fun onDailyReminderChanged(isChecked: Boolean) {
        collectTrackingNames()
        viewModel.addToggleChange(TrackingParam.DAILY_REMINDER, isChecked)
        updateSaveButton()
        updateDaysSummary()
    }

    /**
     * Missing day values show as off, while missing category values show as on.
     */
    fun bindReminderState() {
        // A changed switch rebuilds pushSettings.dailyReminder from the selectors, so the days are
        // read first.
        val days = viewModel.pushSettings?.dailyReminder
        with(binding) {
            mondaySelector.updateSwitch(days?.monday ?: false)
            tuesdaySelector.updateSwitch(days?.tuesday ?: false)
            wednesdaySelector.updateSwitch(days?.wednesday ?: false)
            thursdaySelector.updateSwitch(days?.thursday ?: false)
            fridaySelector.updateSwitch(days?.friday ?: false)
            saturdaySelector.updateSwitch(days?.saturday ?: false)
            sundaySelector.updateSwitch(days?.sunday ?: false)
            updateDaysSummary()

            transactionalToggle.setToggle(viewModel.pushSettings?.transactional ?: true)
            supplyAlertsToggle.setToggle(viewModel.pushSettings?.supplyAlerts ?: true)
            announcementsToggle.setToggle(viewModel.pushSettings?.announcements ?: true)
        }
    }

    /**
     * Walks all descendants of llWeekDays, so selectors inside wrapper views are found, in view
     * order. In a week starting on Sunday, Sunday is therefore listed first. Two checked days give
     * their dayName values joined by ", ", and all seven give the complete-week text.
     */
    private fun updateDaysSummary() {
        with(binding) {

            val selectedDays = mutableListOf<String>()

            llWeekDays.descendants.forEach {
                if (it is DailyReminderSelectorView && it.isChecked) {
                    selectedDays.add(it.dayName)
                }
            }

            if (selectedDays.isNotNullOrEmpty()) {
                if (selectedDays.size == 7) {
                    tvSelectedDays.text = getString(R.string.complete_week)
                    tvSelectedDays.contentDescription =
                        "${getString(R.string.reminder_days)} ${getString(R.string.reminder_days_all_week_description)}"
                } else {
                    tvSelectedDays.text = selectedDays.joinToString(", ")
                    tvSelectedDays.contentDescription = "${getString(R.string.reminder_days)} ${tvSelectedDays.text}"
                }
                // INVISIBLE rather than GONE keeps the summary's space, so the layout does not
                // shift when notifications are toggled.
                tvSelectedDays.visibility = if (viewModel.areNotificationsEnabled(applicationContext)) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            } else {
                // With no day checked, the summary is hidden whatever the notification state.
                tvSelectedDays.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The master toggle mirrors the real system state. Categories and day selectors can be used
     * only while it is on, and the reminder labels leave the accessibility tree while it is off.
     */
    private fun updateTogglesEnabled() {
        with(binding) {
            notificationToggle.setToggle(
                viewModel.areNotificationsEnabled(applicationContext)
            )

            val enabled = viewModel.areNotificationsEnabled(applicationContext)
            transactionalToggle.setIsEnabled(enabled)
            supplyAlertsToggle.setIsEnabled(enabled)
            announcementsToggle.setIsEnabled(enabled)
            mondaySelector.setIsEnabled(enabled)
            tuesdaySelector.setIsEnabled(enabled)
            wednesdaySelector.setIsEnabled(enabled)
            thursdaySelector.setIsEnabled(enabled)
            fridaySelector.setIsEnabled(enabled)
            saturdaySelector.setIsEnabled(enabled)
            sundaySelector.setIsEnabled(enabled)

            tvDailyReminder.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO

            tvDailyReminderDescription.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO

            tvSelectedDays.importantForAccessibility =
                if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    /**
     * Save is enabled while the newsletter choice or the push settings differ from the
     * repository's values. The push check relies on the != equality of the settings type.
     */
    fun updateSaveButton() {
        binding.saveButton.isEnabled =
            viewModel.userRepository.getUserSettings().wantsNewsletter() != viewModel.wantsNewsletter ||
                viewModel.userRepository.getPushNotificationsSettings() !=
                    viewModel.pushSettings
    }

    /**
     * Sets only the toggle's display from the device's calendar sync state;
     * pushSettings.calendarAlerts is not touched.
     */
    fun updateCalendarToggle() {
        binding.calendarReminderToggle.setToggle(
            isCalendarSyncEnabled(this)
        )
    }

    /**
     * Runs from onResume. The title is set and the system notification state refreshed before the
     * toggles and the newsletter switch are redrawn from it.
     */
    private fun populateSettings() {
        try {
            with(binding) {
                toolbar.toolbarTitle.setText(R.string.navigation_title_notifications)

                viewModel.refreshNotificationState(
                    applicationContext
                )
                updateCalendarToggle()
                updateTogglesEnabled()
                newsletterToggle.setToggle(viewModel.wantsNewsletter)
            }
        } catch (throwable: Exception) {
        }
    }

    /**
     * On API 33 and above, when permission was not marked as permanently denied and notifications
     * are off, the system permission prompt is shown. In every other case, such as an older API, a
     * permanent denial or notifications already on, a dialog points the user to the system
     * settings page.
     */
    private fun requestNotificationPermission() {
        permissionRequestPending = true

        if (
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) &&
            !(AppSettings.appsettings.getBoolean(
                "notificationPermissionPermanentlyDenied",
                false
            ))
        ) {
            if (
                !(viewModel.areNotificationsEnabled(
                        applicationContext
                    ))
            ) {
                onRequestPermissionLauncher.launch(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    null
                )
                return
            }
        }

        AppDialog(this).run {
            title = null
            setMessage(R.string.push_permission_settings_message)
            setPositiveButton(R.string.push_permission_settings_positive)
            positiveBtnAction = {
                openAppNotificationSettings()
            }
            setNegativeButton(R.string.push_permission_settings_cancel)
            // Declining clears permissionRequestPending, which cancels the delayed opening of
            // system settings from the opt-out path.
            negativeBtnAction = {
                permissionRequestPending = false
            }
            // However the dialog closes, the toggles are re-synced with the real system state.
            dismissListener = {
                updateTogglesEnabled()
            }
            show()
        }
    }

    /**
     * Both branches use the same action. Above API 25 the package goes in EXTRA_APP_PACKAGE; older
     * versions get the "app_package" and "app_uid" extras instead.
     */
    private fun openAppNotificationSettings() {
        Intent().apply {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            } else {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra("app_package", packageName)
                putExtra("app_uid", applicationInfo.uid)
            }
        }.also {
            startActivity(it)
        }
    }

    private fun saveSettings(
        notifyOnSave: Boolean
    ) {

        // Without a network, only a short toast is shown. toggleChanges and newsletterChanged are
        // kept, so a later save can still report them.
        if (!(isNetworkAvailable(applicationContext))) {
            return Toast.makeText(
                this, R.string.network_disconnected_message, Toast.LENGTH_SHORT
            ).show()
        }

        // Push tracking happens only when the push settings differ from the repository and system
        // notifications are on.
        if (viewModel.userRepository.getPushNotificationsSettings() != viewModel.pushSettings) {
            if (viewModel.areNotificationsEnabled(applicationContext)) {
                val onList = viewModel.toggleChanges.filterTo(
                    ArrayList()
                ) {
                    it.second
                }
                // TYPE gets GENERAL only when system notifications are on but the stored
                // wantsPushNotifications is false, plus the name of each change switched on.
                // DAY_COUNT is the number of checked days. For example, turning Monday on while
                // three days are checked and the stored flag is true gives TYPE [DAILY_REMINDER]
                // and DAY_COUNT 3.
                if (onList.isNotEmpty()) {
                    collectTrackingNames()
                    with(viewModel) {
                        trackEvent(
                            TrackingEvent.CORE_PUSH_OPTIN,
                            mapOf(
                                TrackingParam.ANSWER to TrackingValue.OPT_IN.value,
                                TrackingParam.PLACEMENT to TrackingValue.SETTINGS.value,
                                TrackingParam.TYPE to ArrayList<String>().also { types ->

                                    val currentlyOn = areNotificationsEnabled(
                                        applicationContext
                                    )
                                    val pushOn = userRepository.getUserSettings().wantsPushNotifications()
                                    if (currentlyOn) {
                                        if (currentlyOn != pushOn) {
                                            types.add(
                                                TrackingValue.GENERAL.value
                                            )
                                        }

                                        types.addAll(
                                            toggleChanges.filterTo(
                                                ArrayList()
                                            ) {
                                                it.second
                                            }.map {
                                                it.first
                                            }
                                        )
                                    }
                                },
                                TrackingParam.DAY_COUNT to selectedDayTrackingNames.size
                            )
                        )
                    }
                }
                val offList = viewModel.toggleChanges.filterTo(
                    ArrayList()
                ) {
                    !it.second
                }
                // The opt-out event always sends a DAY_COUNT of 0. Because this block runs only
                // while notifications are on, TYPE normally lists the name of each change switched
                // off.
                if (offList.isNotEmpty()) {
                    viewModel.trackEvent(
                        TrackingEvent.CORE_PUSH_OPTIN,
                        mapOf(
                            TrackingParam.ANSWER to TrackingValue.OPT_OUT.value,
                            TrackingParam.PLACEMENT to TrackingValue.SETTINGS.value,
                            TrackingParam.TYPE to ArrayList<String>().also { types ->

                                val currentlyOn = viewModel.areNotificationsEnabled(
                                    applicationContext
                                )
                                val pushOn = viewModel.userRepository.getUserSettings().wantsPushNotifications()
                                if (!currentlyOn) {
                                    if (currentlyOn != pushOn) {
                                        types.add(
                                            TrackingValue.GENERAL.value
                                        )
                                    }
                                } else {
                                    types.addAll(
                                        viewModel.toggleChanges.filterTo(
                                            ArrayList()
                                        ) { !it.second }.map { it.first }
                                    )
                                }

                            },
                            TrackingParam.DAY_COUNT to 0
                        )
                    )
                }
            }
        }

        with(viewModel) {
            // Cleared whether or not events were sent, so a change is never reported by two saves.
            toggleChanges.clear()
            if (newsletterChanged) {
                newsletterChanged = false
                trackEvent(
                    TrackingEvent.CORE_EMAIL_OPTIN,
                    mapOf(
                        TrackingParam.ANSWER to (
                            if (wantsNewsletter) TrackingValue.OPT_IN.value else TrackingValue.OPT_OUT.value
                            ),
                        TrackingParam.PLACEMENT to TrackingValue.SETTINGS.value
                    )
                )
            }
            // Stored before saving, because the saveResult observer reads it to decide whether to
            // close.
            this.notifyOnSave = notifyOnSave
            saveNotificationSettings()
        }
    }

    /**
     * Rebuilt from scratch on every call: the tracking name of each checked selector, in view
     * order.
     */
    private fun collectTrackingNames() {
        with(viewModel) {
            selectedDayTrackingNames.clear()
            with(binding) {
                llWeekDays.descendants.forEach {
                    // Views that are not day selectors are skipped; return@forEach moves on to the
                    // next view.
                    if (it !is DailyReminderSelectorView) return@forEach
                    if (it.isChecked) {
                        selectedDayTrackingNames.add(it.trackingName)
                    }
                }
            }
        }
    }

    companion object {
        /** The system's notification settings were opened for the e-mail reminder. */
        const val REQUEST_OPEN_SYSTEM_SETTINGS = 7
    }
}
