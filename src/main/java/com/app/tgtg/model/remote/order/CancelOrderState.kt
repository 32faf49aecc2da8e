package com.app.tgtg.model.remote.order

/** The backend's answer to cancelling an order. */
enum class CancelOrderState {
    SUCCESS,
    ALREADY_CANCELLED,
    CANCEL_DEADLINE_EXCEEDED,
}
