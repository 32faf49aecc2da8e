package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/**
 * Whether and which friend-referral popup the app shows.
 */
@Serializable
data class C2CPopupDetails(
    val c2cReferralPopupShouldShow: Boolean = false,
    val c2cReferralPopupType: C2CPopupType? = null,
)
