package sharing

/** What a share carries. */
interface ShareInfo
