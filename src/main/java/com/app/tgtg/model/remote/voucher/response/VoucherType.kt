/*
 * The kinds of voucher; BasicVoucher takes EASY_VOUCHER when none is sent.
 */
package com.app.tgtg.model.remote.voucher.response

import kotlinx.serialization.Serializable

@Serializable
enum class VoucherType { EASY_VOUCHER, USER_REFERRAL, COUPON }
