/*
 * Whether a saved payment card is active, expired or unknown.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

@Serializable
enum class CardStatus { ACTIVE, EXPIRED, UNKNOWN }
