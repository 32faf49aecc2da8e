package app.checkout

import android.view.View
import androidx.fragment.app.findFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import orders.CheckoutViewModel
import util.AppUtils
import com.app.tgtg.model.remote.user.requests.UserAddress

/** Saves a parcel address into the checkout that shows the form. */
object ParcelAddressFormReference : (UserAddress, View) -> Unit {
    override fun invoke(address: UserAddress, view: View) {
        ViewModelProvider(view.findFragment<Fragment>())[CheckoutViewModel::class.java].saveAddress(address)
    }

    /**
     * The address as it is saved, or null when a field is blank or the phone number isn't a
     * number: the phone gets a leading "+" where it lacks one (see AppUtils.isInvalidPhoneNumber).
     */
    fun validate(address: UserAddress): UserAddress? {
        val fields = listOf(address.name, address.addressLine, address.postalCode, address.city)
        if (fields.any { it.isBlank() }) return null
        var phone = address.phoneNumber.trim()
        if (!phone.startsWith("+")) phone = "+" + phone
        if (AppUtils.isInvalidPhoneNumber(phone)) return null
        return address.copy(phoneNumber = phone)
    }
}
