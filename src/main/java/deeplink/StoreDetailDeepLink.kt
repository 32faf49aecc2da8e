/*
 * Deep link for the path store, carrying a store id. The data class derives equals, hashCode and
 * toString from storeId. The action passes this link to DeepLinkNavigator with index 25.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable
import app.navigation.DeepLinkNavigator

data class StoreDetailDeepLink(
    val storeId: String
) : ProfileFragment() {
    override val path: String
        get() = "store"

    override val action: Function1<*, *>
        get() = DeepLinkNavigator(this, 25)

    override fun describeContents(): Int = 0

    /**
     * The creator at index 9 reads back this single string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreDetailDeepLink> = DeepLinkParcelCreator(9)
    }
}
