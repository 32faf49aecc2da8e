package com.app.tgtg.model.remote.order

enum class OrderState {
    ACTIVE,
    COLLECTION_OFFERED,
    COLLECTION_DELEGATED,
    SHIPPED,
    DELIVERED,
    UNREDEEMED,
    NOT_COLLECTED,
    REDEEMED,
    REFUNDED,
    AUTO_REFUNDED,
    REFUNDED_OR_CANCELLED,
    CANCELLED,
}
