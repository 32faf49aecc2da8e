package app.referral.card

/**
 * What the referral card shows: its icon, title and body, whether the body's marked part is
 * emphasized, and whether the action button is shown.
 */
data class ReferralCardData(
    val icon: Int,
    val title: String,
    val body: String,
    val emphasizeBody: Boolean = false,
    val showAction: Boolean = false,
)
