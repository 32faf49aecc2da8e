package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/**
 * The user's friend-referral programme.
 */
@Serializable
data class C2CReferralResponse(
    val hasUserOptedIn: Boolean = false,
    val c2cReferralRewardDetails: C2CRewardDetails? = null,
    val c2cReferralCode: String? = null,
    val c2cReferralPopupDetails: C2CPopupDetails? = null,
    val countryIsoCode: String? = null,
    /** When the user's referral period ends. */
    val c2cReferralPeriodEndAtUtc: String? = null,
)
