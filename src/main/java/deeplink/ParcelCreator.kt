package deeplink

import android.os.Parcel
import android.os.Parcelable
import app.referral.ReferralPrompt

/**
 * The Parcelable.Creator shared by parcelable classes; kind picks the class it reads back.
 * Kind 17 is ReferralPrompt, read in its write order: type, title, body, maxRewards, currentRewards.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        17 -> {
            val type = parcel.readInt()
            val title = parcel.readString()!!
            val body = parcel.readString()!!
            val maxRewards = parcel.readInt()
            val currentRewards = parcel.readInt()
            ReferralPrompt(type, maxRewards, currentRewards, title, body)
        }
        else -> throw IllegalArgumentException("No parcelable class for kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        17 -> arrayOfNulls<ReferralPrompt>(size)
        else -> throw IllegalArgumentException("No parcelable class for kind $kind")
    } as Array<T?>
}
