/*
 * Wraps the user's special rewards; a missing list decodes as an empty one.
 */
package com.app.tgtg.model.remote.specialrewards.response

import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.serialization.Serializable

@Serializable
data class SpecialRewardsResponse(val rewards: List<SpecialReward> = emptyList())
