package com.app.tgtg.model.remote.user

import com.app.tgtg.model.remote.LoyaltyCardResponse
import com.app.tgtg.model.remote.RewardSurveyInfo
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.UserReferralResponse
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
    val panicMessage: String? = null,
    val mobileUserReferral: UserReferralResponse? = null,
    val userBadgeDetails: UserBadgeBannerDetailsResponse? = null,
    val emailVerified: Boolean = true,
    val isBusiness: Boolean = false,
    /** A saved payment card of the user's has expired. */
    val hasExpiredPaymentMethods: Boolean = false,
    val myStoreUrl: String? = null,
    val phoneCountryCodeSuggestion: String? = null,
    /** The blog the account menu links to. */
    val blogUrl: String? = null,
    /** The stamp card's terms. */
    val loyaltyCardTermsUrl: String? = null,
)
