package com.app.tgtg.model.remote.discover.request

/** Which bucket to fill, by its filler type ("FavoritesSeltaRia", …). */
data class BucketFillerType(val type: String)
