/*
 * Stateless singleton deep link for the path me/referral, with ContentPadding(29) as its action.
 * It has no fields, so parceling writes only one int marker, and equality reduces to a type check.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable
import app.dispatch2.ContentPadding

object OrderScreenComposables : ProfileFragment() {
    @JvmField
    val CREATOR: Parcelable.Creator<OrderScreenComposables> = DeepLinkParcelCreator(5)

    override val action: Function1<*, *>
        get() = ContentPadding(29)

    override val path: String
        get() = "me/referral"

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderScreenComposables) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 2030748729

    override fun toString(): String = "ReferralDeepLink"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int 1 is the whole parcel content. DeepLinkParcelCreator(5) rebuilds this object
        // from it.
        dest.writeInt(1)
    }
}
