/*
 * Stateless singleton deep link for the path settings. Its action, DeepLinkHandlers(0), opens
 * ManageAccountActivity for a result. Parceling writes only an int marker, and any instance of
 * this type counts as equal.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable

object PositiveButtonAction : ProfileFragment() {
    @JvmField
    val CREATOR: Parcelable.Creator<PositiveButtonAction> = DeepLinkParcelCreator(6)

    override val action: Function1<*, *>
        get() = DeepLinkHandlers(0)

    override val path: String
        get() = "settings"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PositiveButtonAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -583983425

    override fun toString(): String = "SettingsDeepLink"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
