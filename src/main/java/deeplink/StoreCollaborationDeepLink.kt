/*
 * Deep link for the path store/collaboration, carrying a store id. The data class provides equals
 * and hashCode over storeId. The action hands this link to DeepLinkNavigator under index 24.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable
import app.navigation.DeepLinkNavigator

data class StoreCollaborationDeepLink(
    val storeId: String
) : ProfileFragment() {
    override val path: String
        get() = "store/collaboration"

    override val action: Function1<*, *>
        get() = DeepLinkNavigator(this, 24)

    override fun describeContents(): Int = 0

    override fun toString(): String = "StoreDetailCollaborationDeepLink(storeId=$storeId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // storeId is the only parcel content, so the creator at index 8 must read back exactly one
        // string.
        dest.writeString(storeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCollaborationDeepLink> = DeepLinkParcelCreator(8)
    }
}
