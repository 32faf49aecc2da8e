// Stand-in for the backend API server's support calls (see Backend.kt): refunds of an order, the
// contact form's order list, cancel and e-mail confirmation, store recommendations, the user's
// badges, the help centre's topics and the pages the web views load (my store, the store
// recommendation form).
package backend

import com.app.tgtg.model.remote.badge.BadgeProgress
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import com.app.tgtg.model.remote.brief.BriefItemInfo
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.brief.BriefStoreInfo
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.support.RefundType
import com.app.tgtg.model.remote.user.User

/** The address the in-process backend's pages stand under; nothing leaves the process. */
const val PAGES = "https://backend.invalid/"

private fun Backend.State.storeOf(itemId: String?): Store? =
    stores.firstOrNull { s -> s.items.any { it.itemId == itemId } }

/**
 * Refunds an order of the user and returns the amount in minor units: the whole order, or for a
 * partial refund one of its bags. An order is refunded once, only while not yet picked up or
 * cancelled; a partial refund needs more than one bag.
 */
fun Backend.requestRefund(token: String?, orderId: String, type: RefundType): Result<Int> = call {
    val userId = userIdOf(token)
    val orders = state.orders[userId].orEmpty().toMutableList()
    val index = orders.indexOfFirst { it.orderId.value == orderId }
    if (index < 0) throw Backend.ApiException(404, "no order $orderId")
    val order = orders[index]
    if (order.state != OrderState.ACTIVE && order.state != OrderState.UNREDEEMED) throw Backend.ApiException(409, "order ${order.state}")
    if (orderId in state.refunds) throw Backend.ApiException(409, "already refunded")
    if (type == RefundType.PARTIAL_REFUND && order.quantity < 2) throw Backend.ApiException(400, "nothing partial to refund")
    val unit = state.storeOf(order.itemId?.value)?.items?.first { it.itemId == order.itemId?.value }?.price?.minorUnits ?: 0
    val amount = if (type == RefundType.FULL_REFUND) unit * order.quantity else unit
    state.refunds[orderId] = amount
    if (type == RefundType.FULL_REFUND) state.orders[userId]!![index] = order.copy(state = OrderState.CANCELLED)
    amount
}

/** The user's orders as the order list shows them. */
fun Backend.briefOrders(token: String?): Result<List<BriefOrder>> = call {
    state.orders[userIdOf(token)].orEmpty().map { order ->
        val store = state.storeOf(order.itemId?.value)
        val item = store?.items?.first { it.itemId == order.itemId?.value }
        BriefOrder(
            orderId = order.orderId.value, orderState = order.state, orderType = order.orderType,
            briefStoreInfo = BriefStoreInfo(storeDisplayName = store?.information?.storeName ?: order.storeNameAndBranch, storeLogoUrl = null),
            briefItemInfo = BriefItemInfo(itemName = item?.name ?: order.itemName ?: order.itemId?.value, itemLogoUrl = null),
            timeOfPurchase = order.timeOfPurchase ?: "",
        )
    }
}

/** Confirms the e-mail the contact form answers to. */
fun Backend.confirmContactEmail(token: String?, email: String): Result<Unit> = call {
    userIdOf(token)
    if (!email.contains('@')) throw Backend.ApiException(400, "invalid e-mail")
    state.confirmationEmails.add(email)
    Unit
}

/** A store the user recommends; all fields needed. */
fun Backend.recommendStore(token: String?, fields: Map<String, String>): Result<Unit> = call {
    val userId = userIdOf(token)
    if (fields.values.any { it.isBlank() }) throw Backend.ApiException(400, "missing field")
    state.storeSuggestions.add(fields + ("userId" to userId))
    Unit
}

/** The app's configuration for the signed-in user's market. */
fun Backend.configuration(token: String?): Result<Map<String, String>> = call {
    userIdOf(token)
    state.configuration.toMap()
}

/** The user's badges. */
fun Backend.userBadges(token: String?): Result<UserBadgesResponse> = call {
    UserBadgesResponse(state.badges[userIdOf(token)].orEmpty().toList())
}

/** The user's badges as the user answer sums them up: the last earned (with the count earned) and the last in progress; none without badges. */
internal fun Backend.withBadges(user: User): User {
    val badges = state.badges[user.userId].orEmpty().ifEmpty { return user }
    val earned = badges.lastOrNull { it.earned }
    val inProgress = badges.lastOrNull { !it.earned }
    return user.copy(
        userBadgeDetails = UserBadgeBannerDetailsResponse(
            earned?.let { UserBadgeBannerDetail(it.badgeId.toString(), badges.count { b -> b.earned }, BadgeProgress(it.currentProgress, it.target)) },
            inProgress?.let { UserBadgeBannerDetail(it.badgeId.toString(), null, BadgeProgress(it.currentProgress, it.target)) },
        )
    )
}

/** One badge of the user. */
fun Backend.badgeDetails(token: String?, badgeId: Int): Result<UserBadgeDetailsResponse> = call {
    state.badges[userIdOf(token)].orEmpty().firstOrNull { it.badgeId == badgeId } ?: throw Backend.ApiException(404, "no badge $badgeId")
}

/** The user has seen the badge they earned. */
fun Backend.markBadgeSeen(token: String?, badgeId: Int): Result<Unit> = call {
    val badges = state.badges[userIdOf(token)] ?: throw Backend.ApiException(404, "no badge $badgeId")
    val index = badges.indexOfFirst { it.badgeId == badgeId }
    if (index < 0) throw Backend.ApiException(404, "no badge $badgeId")
    badges[index] = badges[index].copy(seen = true)
}

/** The help centre's topics with their questions and answers. */
fun Backend.helpTopics(token: String?): Result<List<helpdesk.HelpTopic>> = call { state.helpTopics.toList() }

/** A page the backend serves: my store, the store recommendation form. */
fun Backend.page(url: String): String? =
    if (url.startsWith(PAGES)) state.pages[url.removePrefix(PAGES).substringBefore('?')] else null
