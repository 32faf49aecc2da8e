/*
 * The states a wallet voucher can be in, decoded from the backend's names.
 */
package com.app.tgtg.model.remote.voucher

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherState { ACTIVE, PENDING, EXPIRED, USED }
