package com.app.tgtg.model.remote.discover.request

/** A page of one bucket: [limit] items from [offset]. */
data class SingleBucketPaging(val offset: Int, val limit: Int)
