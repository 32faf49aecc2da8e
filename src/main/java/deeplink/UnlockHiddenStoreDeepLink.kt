/*
 * Deep link for the path unlock/hidden, carrying an unlock code. The data class derives equality
 * from code alone. The action passes this link to DeepLinkNavigator with index 27.
 */
package deeplink

import android.os.Parcel
import android.os.Parcelable
import app.navigation.DeepLinkNavigator

data class UnlockHiddenStoreDeepLink(
    val code: String
) : ProfileFragment() {

    override val path: String
        get() = "unlock/hidden"

    override val action: Function1<*, *>
        get() = DeepLinkNavigator(this, 27)

    override fun describeContents(): Int = 0

    /**
     * The code is the only parcel content, and DeepLinkParcelCreator(11) reads it back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnlockHiddenStoreDeepLink> = DeepLinkParcelCreator(11)
    }
}
