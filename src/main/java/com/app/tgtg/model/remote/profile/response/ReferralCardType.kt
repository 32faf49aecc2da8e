/*
 * The states a referral card can be in: inviting, all rewards achieved, expired.
 */
package com.app.tgtg.model.remote.profile.response

enum class ReferralCardType {
    INVITE_FRIENDS,
    ALL_REWARDS_ACHIEVED,
    REWARD_EXPIRED,
}
