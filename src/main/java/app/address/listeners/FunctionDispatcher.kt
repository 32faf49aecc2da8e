/*
 * Acts as one function value whose behaviour is chosen by the integer kind given at construction,
 * so a single class can supply many different (Any?) -> Any? callbacks. Each call casts its
 * argument to the type its branch expects, so a mismatched argument throws ClassCastException.
 * Kinds 0 to 2 test a violation's field. Kinds 4 to 20 forward to a model type's configureJson.
 * Kinds 21 to 24 call into r_2 with fixed arguments, and kind 26 fills a builder. Every other
 * kind, including negatives and values above 26, formats a map entry.
 */
package app.address.listeners

import A.f_2
import com.app.tgtg.model.remote.PushNotificationsSettings
import com.app.tgtg.model.remote.RewardSurveyInfo
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.profile.ProfilePageOrders
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import com.app.tgtg.model.remote.user.response.AddressField
import com.app.tgtg.model.remote.user.response.AddressViolation
import com.app.tgtg.model.remote.user.response.C2CPopupDetails
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.C2CRewardDetails
import com.app.tgtg.model.remote.user.response.UserReferralResponse
import ed.a_2
import hd.h_2
import hd.m_2
import hd.p_2
import id.J_2
import kd.N_2
import s2.r_2
import suppliers.SupplierDispatcher
import z.t_2

/**
 * kind never changes after construction and is matched again on each invoke.
 */
class FunctionDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null violation gives a null field, which is not NAME, so the result is false
                // rather than an exception.
                return (p1 as AddressViolation?)?.field == AddressField.NAME
            }

            1 -> {
                return (p1 as AddressViolation?)?.field == AddressField.STATE
            }

            2 -> {
                return (p1 as AddressViolation?)?.field == AddressField.STATE
            }

            3 -> {
                return (p1 as N_2).j
            }

            4 -> {
                // Kinds 4 through 20 each cast the argument to h_2, pass it to one model type's
                // configureJson and return whatever that returns.
                return PushNotificationsSettings.configureJson(p1 as h_2)
            }

            5 -> {
                return RewardSurveyInfo.configureJson(p1 as h_2)
            }

            6 -> {
                return UserData.configureJson(p1 as h_2)
            }

            7 -> {
                return UserSettings.configureJson(p1 as h_2)
            }

            8 -> {
                return UserBadgeBannerDetail.configureJson(p1 as h_2)
            }

            9 -> {
                return UserBadgeBannerDetailsResponse.configureJson(p1 as h_2)
            }

            10 -> {
                return UserBadgeDetailsResponse.configureJson(p1 as h_2)
            }

            11 -> {
                return UserBadgesResponse.configureJson(p1 as h_2)
            }

            12 -> {
                return ProfilePageOrders.configureJson(p1 as h_2)
            }

            13 -> {
                return C2CReferralDetails.configureJson(p1 as h_2)
            }

            14 -> {
                return ProfilePageResponse.configureJson(p1 as h_2)
            }

            15 -> {
                return SpecialReward.configureJson(p1 as h_2)
            }

            16 -> {
                return SpecialRewardsResponse.configureJson(p1 as h_2)
            }

            17 -> {
                return C2CPopupDetails.configureJson(p1 as h_2)
            }

            18 -> {
                return C2CReferralResponse.configureJson(p1 as h_2)
            }

            19 -> {
                return C2CRewardDetails.configureJson(p1 as h_2)
            }

            20 -> {
                return UserReferralResponse.configureJson(p1 as h_2)
            }

            21 -> {
                // Kinds 21 to 24 cover each pairing of r_2.w or r_2.x with a second argument of 0
                // or 1. All four build the third argument the same way, from f_2.i(300, 0, null,
                // 6).
                return r_2.w(p1 as t_2, 0, f_2.i(300, 0, null, 6))
            }

            22 -> {
                return r_2.x(p1 as t_2, 0, f_2.i(300, 0, null, 6))
            }

            23 -> {
                return r_2.w(p1 as t_2, 1, f_2.i(300, 0, null, 6))
            }

            24 -> {
                return r_2.x(p1 as t_2, 1, f_2.i(300, 0, null, 6))
            }

            25 -> {
                // The cast still runs, so an argument that is not an a_2 throws even though
                // nothing else is done with it.
                p1 as a_2
                return Unit
            }

            26 -> {
                // Registers one deferred element descriptor per JSON element kind
                val builder = p1 as a_2
                // SupplierDispatcher kinds 25 to 29 are paired in order with the five names.
                // Changing one list without the other mismatches a name and its supplier.
                a_2.a(builder, "JsonPrimitive", p_2(SupplierDispatcher(25)))
                a_2.a(builder, "JsonNull", p_2(SupplierDispatcher(26)))
                a_2.a(builder, "JsonLiteral", p_2(SupplierDispatcher(27)))
                a_2.a(builder, "JsonObject", p_2(SupplierDispatcher(28)))
                a_2.a(builder, "JsonArray", p_2(SupplierDispatcher(29)))
                return Unit
            }

            else -> {
                // Formats a map entry as quoted key, colon and value
                val entry = p1 as Map.Entry<*, *>
                // Both casts throw if the entry's key is not a String or its value is not an m_2.
                val key = entry.key as String
                val value = entry.value as m_2
                val builder = StringBuilder()
                // The key is written into the builder first, so the colon and the value, appended
                // through its toString, follow it. For example, a value printing as 5 yields the
                // written key followed by ":5".
                J_2.a(key, builder)
                return builder.append(':').append(value).toString()
            }
        }
    }
}
