/*
 * Whether a support refund covers the whole amount or only part of it.
 */
package com.app.tgtg.model.remote.support

enum class RefundType {
    FULL_REFUND,
    PARTIAL_REFUND,
}
