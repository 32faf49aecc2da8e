// Stand-in for the backend API server's loyalty figures (see Backend.kt): a stamp on the user's stamp
// card for every bag order collected, and the CO2e those purchases saved, 2.5 kg each, with what it
// equals in electricity, phone charges, coffee and hot showers.
package backend

import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedCupsOfCoffee
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedElectricity
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedHotShower
import com.app.tgtg.model.remote.profile.ProfilePageCO2SavedSmartPhoneCharges
import com.app.tgtg.model.remote.user.User

/** Kilograms of CO2e one purchase saves. */
const val CO2E_PER_PURCHASE = 2.5

/** The user's collected purchases. */
internal fun Backend.purchases(userId: String): Int = state.orders[userId].orEmpty().count { it.state == OrderState.REDEEMED }

/** The user as the backend answers: the stamp card holds a stamp a purchase, at most the stamps needed. */
internal fun Backend.withStamps(user: User): User {
    val card = user.mobileUserLoyaltyCard ?: return user
    return user.copy(mobileUserLoyaltyCard = card.copy(stamps = purchases(user.userId).coerceAtMost(card.stampsNeeded)))
}

/** The CO2e the purchases saved and its equivalents: 2 kWh, 120 phone charges, 5 cups of coffee, 10 shower minutes a kilogram. */
internal fun co2Saved(purchases: Int): ProfilePageCO2Saved {
    val kg = purchases * CO2E_PER_PURCHASE
    return ProfilePageCO2Saved(
        kg,
        ProfilePageCO2SavedElectricity((kg * 2).toInt()),
        ProfilePageCO2SavedSmartPhoneCharges((kg * 120).toInt()),
        ProfilePageCO2SavedCupsOfCoffee((kg * 5).toInt()),
        ProfilePageCO2SavedHotShower((kg * 10).toInt()),
    )
}
