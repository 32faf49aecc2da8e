package com.app.tgtg.model.remote.specialrewards

import kotlinx.serialization.Serializable

@Serializable
data class SpecialReward(
    val id: String,
    val title: String = "",
    val expirationDate: String? = null,
    val claimed: Boolean = false,
    val storeName: String = "",
    val storeAddress: String = "",
    val storeLogoUrl: String? = null,
    val rewardFullText: String = "",
    val termsUrl: String? = null,
) {
    /** The reward's SpecialRewardStatus name: redeemed once claimed (swiped), the user's until then. */
    val status: String get() = if (claimed) "REDEEMED" else "CLAIMED"
}
