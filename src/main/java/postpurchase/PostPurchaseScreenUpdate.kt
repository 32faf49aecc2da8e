package postpurchase

/** What the user chose on an explanation screen of the post-purchase flow. */
enum class PostPurchaseScreenUpdate {
    NOTIFICATION_REQUESTED,
    EMAIL_REQUEST,
    REJECT_SETTING,
    ASSIGNED_SETTING,
}
