package app.address.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One city/state choice of the checkout address form. */
data class CheckoutAddressItem(val city: String, val state: String)

/** Fills the form's city and state from a picked suggestion. */
class CheckoutAddressPresenter {
    var city = ""
    var state = ""

    fun renewCityState(item: CheckoutAddressItem) {
        city = item.city
        state = item.state
    }
}

/** A suggestion row of the checkout address form. */
class CheckoutAddressHolder(view: View, val presenter: CheckoutAddressPresenter) : RecyclerView.ViewHolder(view)
