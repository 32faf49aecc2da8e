package com.app.tgtg.model.remote.user

import app.location.LocationOptions
import kotlinx.serialization.Serializable

/** The days the user wants a daily reminder on. */
@Serializable
data class DailyReminder(
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
    var saturday: Boolean = false,
    var sunday: Boolean = false,
)

/** Which push notifications the user wants. */
@Serializable
data class PushNotificationSettings(
    var calendarAlerts: Boolean = false,
    var announcements: Boolean = true,
    var transactional: Boolean = true,
    var supplyAlerts: Boolean = true,
    var dailyReminder: DailyReminder? = DailyReminder(),
)

/** The user's newsletter and push choices as the backend keeps them. */
@Serializable
data class UserSettings(
    val newsletter: Boolean = false,
    val pushNotifications: Boolean = true,
    val push: PushNotificationSettings = PushNotificationSettings(),
) {
    fun wantsNewsletter(): Boolean = newsletter

    fun wantsPushNotifications(): Boolean = pushNotifications

    /** The map area the user last browsed: none is kept, so the default area. */
    fun parseUserBounds(): LocationOptions = LocationOptions()
}
