package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable

/** Where a cancelled order's payment stands. */
@Serializable
enum class PaymentState { REFUND_PENDING, REFUNDED, REFUNDED_AS_VOUCHER, NOT_REFUNDED }
