package com.app.tgtg.activities.postpurchase.email

/** The prompt's request for a sign-in link to the given address (redirect: where the link leads, null for the app). */
data class MagicLinkRequest(val email: String, val redirect: String?)
