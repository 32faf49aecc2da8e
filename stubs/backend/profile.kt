// Stand-in for the backend API server's account calls (see Backend.kt): ending a session, and the
// user's saved payment cards (listed, deleted), notification settings (read, saved) and voucher
// wallet (listed; a code redeemed into it), held in Backend.State; and the profile page, built
// from the user's orders.
package backend

import com.app.tgtg.model.remote.payment.CardStatus
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.user.UserSettings
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.response.AddNewVoucherResponse

/** Ends the session: its access token is refused from now on. */
fun Backend.endSession(token: String?): Result<Unit> = call {
    userIdOf(token)
    state.sessions.remove(token)
    Unit
}

fun Backend.savedCards(token: String?): Result<List<SavedPaymentMethod>> = call {
    state.savedCards[userIdOf(token)].orEmpty().toList()
}

/** Deletes the card; the user's expired-card mark follows what is left. */
fun Backend.deleteCard(token: String?, cardId: String): Result<Unit> = call {
    val id = userIdOf(token)
    val cards = state.savedCards[id] ?: throw Backend.ApiException(404, "no card $cardId")
    if (!cards.removeAll { it.cardIdentifier == cardId }) throw Backend.ApiException(404, "no card $cardId")
    val index = state.users.indexOfFirst { it.userId == id }
    state.users[index] = state.users[index].copy(hasExpiredPaymentMethods = cards.any { it.cardStatus == CardStatus.EXPIRED })
}

/** The user's newsletter and push choices; defaults until they save some. */
fun Backend.userSettings(token: String?): Result<UserSettings> = call {
    state.userSettings[userIdOf(token)] ?: UserSettings()
}

fun Backend.saveUserSettings(token: String?, settings: UserSettings): Result<UserSettings> = call {
    val saved = settings.copy(push = settings.push.copy(dailyReminder = settings.push.dailyReminder?.copy()))
    state.userSettings[userIdOf(token)] = saved
    saved
}

fun Backend.savedVouchers(token: String?): Result<List<BasicVoucher>> = call {
    state.vouchers[userIdOf(token)].orEmpty().toList()
}

/** Adds the voucher the code stands for to the user's wallet: an empty, unknown or used code is refused. */
fun Backend.redeemVoucherCode(token: String?, code: String): Result<AddNewVoucherResponse> = call {
    val id = userIdOf(token)
    if (code.isBlank()) throw Backend.ApiException(400, "empty voucher code")
    val voucher = state.voucherCodes[code.trim().uppercase()] ?: throw Backend.ApiException(404, "unknown voucher code")
    val wallet = state.vouchers.getOrPut(id) { mutableListOf() }
    if (wallet.any { it.id == voucher.id }) throw Backend.ApiException(409, "voucher code already used")
    wallet.add(0, voucher)
    AddNewVoucherResponse(voucher)
}

/**
 * The profile page: the orders still to collect, the latest collected one (by purchase time), whether an unclaimed
 * special reward is waiting, and the CO2e the collected purchases saved (orderui.kt) and the money the collected bags saved (the bags' own
 * price saved twice over).
 */
fun Backend.profilePage(token: String?): Result<ProfilePageResponse> = call {
    val id = userIdOf(token)
    val orders = state.orders[id].orEmpty()
    val collected = orders.filter { it.state == OrderState.REDEEMED }
    ProfilePageResponse(
        pendingOrders = orders.filter { it.state == OrderState.ACTIVE },
        latestCompletedOrder = collected.maxByOrNull { it.timeOfPurchase.orEmpty() },
        showSpecialRewardCard = state.specialRewards[id].orEmpty().any { !it.claimed },
        co2eSaved = co2Saved(collected.size),
        moneySaved = Price("DKK", collected.sumOf { 2 * (it.totalPrice?.minorUnits ?: 0) }),
    )
}
