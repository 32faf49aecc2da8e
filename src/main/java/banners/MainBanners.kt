package banners

import com.app.tgtg.model.remote.order.Order

/** The main screen's banner for an order ready to collect; tapping it opens the order. */
class OrderReadyBanner(val order: Order)

/** The main screen's banner for news of an order (or the invitation to one); tapping it opens it. */
class OrderUpdateBanner(val order: Order)

/** The main screen's banner asking to verify the e-mail; while active, tapping it refreshes the user. */
class DiscoverBanner(val isActive: Boolean)
