// Stand-in for the implementation of Firebase Dynamic Links' ShortDynamicLink (not served) under the name
// compiled code casts to: value is the short link.
package sharedata

/** A short link: value is its address. */
data class ShareData(val value: Any?) : sharing.ShareInfo
