/*
 * The referral card's state, its period's end and its reward cap, zero when absent.
 */
package com.app.tgtg.model.remote.profile.response

import kotlinx.serialization.Serializable

@Serializable
data class C2CReferralDetails(
    val state: ReferralCardType,
    val c2cReferralPeriodEndAtUtc: String? = null,
    val maxRewards: Int = 0,
)
