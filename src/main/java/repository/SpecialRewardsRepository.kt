/*
 * Reads and claims the user's special rewards at the backend, with each call sending the token
 * store's current access token. Nothing is cached, so every call goes to the backend.
 * fetchSpecialReward and hasNewRewards both fetch the whole list and search it, and a failed fetch
 * makes hasNewRewards return false.
 */
package repository

import backend.Backend
import backend.orderSpecialReward
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.specialrewards.response.SpecialRewardsResponse
import preferences.TokenStore

/**
 * The user's special rewards.
 */
class SpecialRewardsRepository(val tokenStore: TokenStore) {
    /**
     * Wraps the fetched reward list in the response type, and a failure passes through unchanged.
     */
    fun getTorlaNia(): Result<SpecialRewardsResponse> =
        Backend.getSpecialRewards(tokenStore.accessToken).map { SpecialRewardsResponse(it) }

    /**
     * When no reward has the id, the result becomes a failure holding NoSuchElementException
     * instead of null.
     */
    fun fetchSpecialReward(rewardId: String): Result<SpecialReward> =
        Backend.getSpecialRewards(tokenStore.accessToken).mapCatching { rewards ->
            rewards.firstOrNull { it.id == rewardId } ?: throw NoSuchElementException("no reward $rewardId")
        }

    /** Whether the user has a reward not yet claimed. */
    suspend fun hasNewRewards(): Boolean = getTorlaNia().getOrNull()?.rewards.orEmpty().any { !it.claimed }

    /** The reward collecting the order unlocked. */
    fun fetchOrderReward(orderId: String): Result<SpecialReward> =
        Backend.orderSpecialReward(tokenStore.accessToken, orderId)

    fun claimSpecialReward(rewardId: String): Result<SpecialReward> =
        Backend.claimSpecialReward(tokenStore.accessToken, rewardId)
}
