package app.torlania

/** Where a special reward stands, by the names the backend gives (SpecialReward.status). */
enum class SpecialRewardStatus { CLAIMED, EXPIRED, REDEEMED }
