package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

/** A badge the user can earn, as its card and sheet show it. */
@Serializable
class Badge
