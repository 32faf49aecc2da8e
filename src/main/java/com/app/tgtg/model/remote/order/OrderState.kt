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
    // The order card's outcomes; after the others, as the card's status strings go by position.
    CANCELLED_BY_USER,
    CANCELLED_BY_STORE,
    CANCELLED_BY_SYSTEM,
    EXPIRED,
    COLLECTION_EXPIRED,
}
