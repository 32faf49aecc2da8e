package app.discover

import kotlinx.serialization.Serializable

/**
 * Where the user's own invitation stands: invited by a friend, or accepted (the user joined).
 */
@Serializable
enum class ReferralStatus {
    INVITED,
    ACCEPTED,
}
