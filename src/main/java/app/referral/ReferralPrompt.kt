/*
 * Carries a referral prompt's type, reward counts and two texts through Android Parcels, writing
 * the fields in a fixed order.
 */
package app.referral

import android.os.Parcel
import android.os.Parcelable
import deeplink.ParcelCreator

class ReferralPrompt(
    val type: Int,
    val maxRewards: Int,
    val currentRewards: Int,
    val title: String,
    val body: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order: type, title, body, maxRewards, currentRewards. This differs from the constructor's
     * order, and any reader must follow it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.type)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeInt(this.maxRewards)
        parcel.writeInt(this.currentRewards)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralPrompt> = ParcelCreator(17)
    }
}
