package C6

/** What the contact form's result popup tells. */
enum class PopupState {
    EMAIL_CONFIRMED,
    REFUNDED_RES_LIFTED,
    REFUNDED_MONEY_RETURNED,
    REFUNDED_VOUCHER_REINSTATED,
    CANCELLED,
    NOT_READY,
    VERIFY_EMAIL,
}
