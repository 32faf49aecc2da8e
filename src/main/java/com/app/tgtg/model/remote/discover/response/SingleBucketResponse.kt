package com.app.tgtg.model.remote.discover.response

/** One bucket, filled. */
data class SingleBucketResponse(val bucket: DiscoverBucket)
