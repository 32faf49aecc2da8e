package analytics

/** Events of the notification settings screen. */
enum class TrackingEvent {
    SCREEN_NOTIFICATION_SETTINGS,
    CORE_PUSH_OPTIN,
    CORE_EMAIL_OPTIN,
}
