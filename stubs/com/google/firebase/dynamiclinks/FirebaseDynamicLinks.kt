// Stand-in for Firebase Dynamic Links (not served): with no link service to resolve short links,
// the link is the address the app was opened with, if any.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PendingDynamicLinkData(val link: Uri?)

/** A link to share: built from the app's own address, no link service shortens it. */
class DynamicLink {
    class Builder {
        /** The builder's parameters; the long link stands under "dynamicLink". */
        val parameters = android.os.Bundle()
        var link: Uri?
            get() = androidx.core.os.BundleCompat.getParcelable(parameters, "dynamicLink", Uri::class.java)
            set(value) = parameters.putParcelable("dynamicLink", value)
        var domainUriPrefix: String? = null
    }
}

/** A short link's result: sharing.ShareInfo, made as a sharedata.ShareData holding the link. */
typealias ShortDynamicLink = sharing.ShareInfo

class FirebaseDynamicLinks {
    /** The "short" link: the long link itself, as nothing can shorten it here. */
    fun shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
        Tasks.forResult(sharedata.ShareData(DynamicLink.Builder().apply(init).link))

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })
}
