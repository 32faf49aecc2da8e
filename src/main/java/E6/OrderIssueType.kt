package E6

/** What the user contacts support about. */
enum class OrderIssueType {
    DELIVERY_ISSUE,
    CANCEL_ORDER,
}
