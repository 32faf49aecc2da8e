package deeplink

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a deep link back from a parcel; [kind] picks which: 5 referral, 6 settings (one int each),
 * 8 store collaboration, 9 store detail, 11 unlock hidden store (one string each).
 */
class DeepLinkParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        5 -> OrderScreenComposables.also { parcel.readInt() }
        6 -> PositiveButtonAction.also { parcel.readInt() }
        8 -> StoreCollaborationDeepLink(parcel.readString()!!)
        9 -> StoreDetailDeepLink(parcel.readString()!!)
        11 -> UnlockHiddenStoreDeepLink(parcel.readString()!!)
        else -> throw IllegalArgumentException("No deep link for kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = arrayOfNulls<Any>(size) as Array<T?>
}
