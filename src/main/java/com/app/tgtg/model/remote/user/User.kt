package com.app.tgtg.model.remote.user

import com.app.tgtg.model.remote.LoyaltyCardResponse
import com.app.tgtg.model.remote.RewardSurveyInfo
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the backend describes them.
 */
@Serializable
data class User(
    val userId: String = "",
    val userData: UserData = UserData(),
    val countryIso: String? = null,
    val mobileUserLoyaltyCard: LoyaltyCardResponse? = null,
    val mobileC2CReferral: C2CReferralResponse? = null,
    val dordeVioInfo: RewardSurveyInfo? = null,
)
