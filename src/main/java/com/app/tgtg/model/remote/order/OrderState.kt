package com.app.tgtg.model.remote.order

enum class OrderState {
    ACTIVE,
    UNREDEEMED,
    REDEEMED,
    CANCELLED,
}
