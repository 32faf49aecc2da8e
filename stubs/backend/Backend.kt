// Stand-in for the app's backend API server, which can't be had: in-process, it holds users,
// orders, items and rewards in memory, seeded from backend/seed.json, and answers each call from
// that state and the request. A call that needs a session takes the access token it issued.
package backend

import com.app.tgtg.model.remote.ItemId
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import com.app.tgtg.model.remote.user.User
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Keeps the whole server state in one State, decoded from the seed resource at start and again on
 * reset. Each API call runs its block through call, which locks on Backend and turns any thrown
 * exception into a failed Result; ApiException carries a status code such as 401 or 404.
 * startSession locks on the same monitor, so verifyEmailCode can open a session from inside call.
 * Tokens map to user ids in sessions, and userIdOf refuses an unknown or null token with 401. Each
 * token's number is the count of open sessions plus one.
 */
object Backend {
    @Serializable
    class State(
        val users: MutableList<User> = mutableListOf(),
        val orders: MutableMap<String, MutableList<Order>> = mutableMapOf(),
        val charityItems: MutableList<CharityItem> = mutableListOf(),
        val specialRewards: MutableMap<String, MutableList<SpecialReward>> = mutableMapOf(),
        val sessions: MutableMap<String, String> = mutableMapOf(),
        val confirmationEmails: MutableList<String> = mutableListOf(),
        val emailCodes: MutableMap<String, String> = mutableMapOf(),
        val trackingConsent: MutableMap<String, Boolean> = mutableMapOf(),
        val stores: MutableList<Store> = mutableListOf(),
        val favourites: MutableMap<String, MutableList<String>> = mutableMapOf(),
        val userLocations: MutableMap<String, LatLngInfo> = mutableMapOf(),
        val places: MutableList<Place> = mutableListOf(),
        val demographics: MutableMap<String, MutableMap<String, String>> = mutableMapOf(),
        val itemCategories: MutableMap<String, ItemCategory> = mutableMapOf(),
        val featureFlags: MutableMap<String, String> = mutableMapOf(),
        val savedCards: MutableMap<String, MutableList<com.app.tgtg.model.remote.payment.SavedPaymentMethod>> = mutableMapOf(),
        val userSettings: MutableMap<String, com.app.tgtg.model.remote.user.UserSettings> = mutableMapOf(),
        val vouchers: MutableMap<String, MutableList<com.app.tgtg.model.remote.voucher.BasicVoucher>> = mutableMapOf(),
        val voucherCodes: MutableMap<String, com.app.tgtg.model.remote.voucher.BasicVoucher> = mutableMapOf(),
        val refunds: MutableMap<String, Int> = mutableMapOf(),
        val storeSuggestions: MutableList<Map<String, String>> = mutableListOf(),
        val pages: MutableMap<String, String> = mutableMapOf(),
        val configuration: MutableMap<String, String> = mutableMapOf(),
        val surveyAnswers: MutableList<SurveyAnswer> = mutableListOf(),
        val orderRatings: MutableList<OrderRatingRecord> = mutableListOf(),
        val badges: MutableMap<String, MutableList<com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse>> = mutableMapOf(),
        val helpTopics: MutableList<helpdesk.HelpTopic> = mutableListOf(),
        val npsRatings: MutableMap<String, Int> = mutableMapOf(),
        val invitations: MutableList<com.app.tgtg.model.remote.invitation.Invitation> = mutableListOf(),
        /** Stores that only a code shows, by that code; the codes each user unlocked. */
        val hiddenStores: MutableMap<String, Store> = mutableMapOf(),
        val unlockedStores: MutableMap<String, MutableList<String>> = mutableMapOf(),
        /** The special reward (its id) collecting an order unlocks, by order id. */
        val orderRewards: MutableMap<String, String> = mutableMapOf(),
    )

    class ApiException(val code: Int, message: String) : Exception(message)

    private val json = Json { ignoreUnknownKeys = true }

    private val random = java.security.SecureRandom()

    var state: State = seed()
        private set

    fun seed(): State =
        json.decodeFromString(State.serializer(), Backend::class.java.getResource("/backend/seed.json")!!.readText())

    /** Starts again from the seed. */
    fun reset() {
        state = seed()
    }

    internal fun userIdOf(token: String?): String =
        state.sessions[token] ?: throw ApiException(401, "unauthorized")

    internal fun <T> call(block: () -> T): Result<T> = synchronized(this) { runCatching(block) }

    /** Opens a session for the user and returns its access token. */
    fun startSession(userId: String): String = synchronized(this) {
        val token = "token-" + userId + "-" + (state.sessions.size + 1)
        state.sessions[token] = userId
        token
    }

    /**
     * Issues a sign-in code for the account with this e-mail. No mail is sent: the code is printed
     * to the log, where the person running the app reads it.
     */
    fun requestEmailCode(email: String): Result<Unit> = call {
        val user = state.users.firstOrNull { it.userData.email.equals(email, ignoreCase = true) }
            ?: throw ApiException(404, "no account for $email")
        val code = "%06d".format(random.nextInt(1_000_000))
        state.emailCodes[user.userId] = code
        println("[backend] sign-in code for $email: $code")
    }

    /** Signs in with the code issued for the e-mail and returns the new session's access token. */
    fun verifyEmailCode(email: String, code: String): Result<String> = call {
        val user = state.users.firstOrNull { it.userData.email.equals(email, ignoreCase = true) }
            ?: throw ApiException(404, "no account for $email")
        val issued = state.emailCodes[user.userId] ?: throw ApiException(410, "no code issued")
        if (issued != code.trim()) throw ApiException(401, "wrong code")
        state.emailCodes.remove(user.userId)
        startSession(user.userId)
    }

    fun saveTrackingConsent(token: String?, enabled: Boolean): Result<Unit> = call {
        state.trackingConsent[userIdOf(token)] = enabled
    }

    fun getUser(token: String?): Result<User> = call {
        val id = userIdOf(token)
        withBadges(withStamps(state.users.first { it.userId == id }))
    }

    fun updateUser(token: String?, userData: UserData): Result<User> = call {
        val id = userIdOf(token)
        if (userData.phoneNumber != null && !userData.phoneNumber!!.all { it.isDigit() }) {
            throw ApiException(400, "invalid phone number")
        }
        val index = state.users.indexOfFirst { it.userId == id }
        val updated = state.users[index].copy(userData = userData.copy())
        state.users[index] = updated
        updated
    }

    fun fetchOrder(token: String?, orderId: String): Result<Order> = call {
        state.orders[userIdOf(token)].orEmpty().firstOrNull { it.orderId.value == orderId }
            ?: throw ApiException(404, "no order $orderId")
    }

    fun fetchCharityItem(itemId: ItemId): Result<CharityItem> = call {
        state.charityItems.firstOrNull { it.itemId == itemId } ?: throw ApiException(404, "no item ${itemId.value}")
    }

    fun getSpecialRewards(token: String?): Result<List<SpecialReward>> = call {
        state.specialRewards[userIdOf(token)].orEmpty().toList()
    }

    fun claimSpecialReward(token: String?, rewardId: String): Result<SpecialReward> = call {
        val rewards = state.specialRewards[userIdOf(token)] ?: throw ApiException(404, "no reward $rewardId")
        val index = rewards.indexOfFirst { it.id == rewardId }
        if (index < 0) throw ApiException(404, "no reward $rewardId")
        if (rewards[index].claimed) throw ApiException(409, "already claimed")
        rewards[index] = rewards[index].copy(claimed = true)
        rewards[index]
    }

    fun sendOrderConfirmedEmail(sessionId: String?, email: String): Result<Unit> = call {
        if (sessionId == null) throw ApiException(400, "no payment session")
        if (!email.contains('@')) throw ApiException(400, "invalid e-mail")
        state.confirmationEmails.add(email)
        Unit
    }
}
