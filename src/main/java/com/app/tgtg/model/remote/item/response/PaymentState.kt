package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** What happened to the payment of a cancelled order. */
@Serializable
enum class PaymentState { RESERVATION_LIFTED, MONEY_RETURNED, VOUCHER_REINSTATED, ZERO_COST }
