// Stand-in for Firebase Dynamic Links' ShortDynamicLink (not served) under the name compiled code casts
// to: a short link's result; its implementation is sharedata.ShareData.
package sharing

/** A short link's result. */
interface ShareInfo
