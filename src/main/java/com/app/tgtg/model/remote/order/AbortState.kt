package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

/** Why a payment was aborted. */
@Serializable
enum class AbortState { CANCELLED_BY_USER, SOLD_OUT }
