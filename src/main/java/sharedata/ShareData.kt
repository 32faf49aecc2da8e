package sharedata

/** What is shared: its value, sent as text. */
data class ShareData(val value: Any?) : sharing.ShareInfo
