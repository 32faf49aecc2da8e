package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import com.app.tgtg.model.remote.user.requests.UserAddress
import databinding.CheckoutAddressContainerBinding
import util.AppUtils

/** The parcel address form: its container (CheckoutAddressContainerBinding) and the rule a saved address meets. */
object ParcelAddressFormReference : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAddressContainerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CheckoutAddressContainerBinding =
        CheckoutAddressContainerInflater.INSTANCE.invoke(inflater, parent, attach)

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
