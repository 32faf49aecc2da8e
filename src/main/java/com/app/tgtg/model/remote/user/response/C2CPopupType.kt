/*
 * The kinds of friend-referral popup: the first one, or a follow-up.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

@Serializable
enum class C2CPopupType {
    INITIAL_POPUP,
    FOLLOW_UP_POPUP,
}
