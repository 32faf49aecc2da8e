package app.purchase

/** A step of the post-purchase flow, as the merged lambdas name it. */
typealias PurchaseAction = purchase.PostPurchaseStep
