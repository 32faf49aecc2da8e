/*
 * Builds the orders screen list as a LazyListScope builder. In order, it emits a title, an
 * animated hint, upcoming orders whose pickup window is still open, a header, past orders or an
 * empty state, then a section header and cancelled orders. Each section reads its MutableState
 * while the builder runs, so the list reflects current values. Upcoming cards open through the
 * view model, past cards go to onItemClick, and cancelled orders render as history items.
 */
package app.order.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.empty.EmptyOrdersState
import app.order.viewmodel.OrderViewModel
import app.ui.order.OrderHistoryItem
import app.theme.ColorPalette
import app.theme.Typography
import app.util.StringFormatHelper
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order

/**
 * Holds the states and callbacks the builder reads. upcoming, eligible and cancelled feed separate
 * sections, and presenter with activity serve only the upcoming cards.
 */
class OrderListInteraction(
    private val titleText: MutableState<String>,
    private val upcoming: MutableState<List<Order>>,
    private val presenter: OrderViewModel,
    private val activity: Activity,
    private val eligible: MutableState<List<Order>>,
    private val emptyStateItems: MutableState<List<Any>>,
    private val onItemClick: (Order) -> Unit,
    private val cancelled: MutableState<List<Order>>,
    private val onHeaderClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        with(lazyListScope) {

            item {
                Text(
                    text = stringResource(R.string.orders_header_my_bags_with_count, titleText.value),
                    modifier = Modifier.padding(16.dp),
                    style = Typography.headline2.copy(
                        color = ColorPalette.textPrimary,
                        fontFamily = Typography.fontFamily,
                        letterSpacing = 0.48.sp
                    )
                )
            }

            item {
                // Visibility follows the unfiltered upcoming list, so the hint can still show when
                // every upcoming order is filtered out below.
                AnimatedVisibility(visible = upcoming.value.isNotEmpty()) {
                    AnimatedHintText()
                }
            }

            // Orders with no pickup interval, no end, or an end that parses to null are dropped.
            // For example, if the window ends at 10:00 and it is 09:30, the difference is positive
            // and the order is kept; at exactly 10:00 the difference is 0 and it is dropped.
            run {
                // keep only orders whose pickup window has not ended yet
                val destination = ArrayList<Order>()
                for (element in upcoming.value) {
                    val intervalEnd = element.pickupInterval?.intervalEnd?.let {
                        StringFormatHelper.parseTimestamp(it)
                    }
                    if (intervalEnd != null && intervalEnd - System.currentTimeMillis() > 0L) {
                        destination.add(element)
                    }
                }
                // Keys use orderId across every section of one lazy list, where keys must be
                // unique, so the same order must not appear in two sections. contentType by state
                // lets Compose reuse card compositions among orders in the same state.
                destination
            }.let { upcomingOrders ->
                items(
                    count = upcomingOrders.size,
                    key = {
                        upcomingOrders[it].orderId
                    },
                    contentType = {
                        upcomingOrders[it].state
                    },
                    itemContent = { index ->
                        val order = upcomingOrders[index]
                        OrderCard(
                            order = order,
                            modifier = Modifier,
                            onClick = {
                                presenter.openOrder(activity, order)
                            }
                        )
                    }
                )
            }
            item {
                HeaderItemContent()
            }
            // An empty eligible list yields a single EmptyOrdersState item fed by emptyStateItems
            // in place of any past-order cards.
            if (eligible.value.isEmpty()) {
                item {
                    EmptyOrdersState(
                        items = emptyStateItems.value
                    )
                }
            } else {
                val pastOrders = eligible.value

                items(
                    count = pastOrders.size,
                    key = {
                        pastOrders[it].orderId
                    },
                    contentType = {
                        pastOrders[it].state
                    },
                    itemContent = { index ->
                        val order = pastOrders[index]
                        OrderCard(
                            modifier = Modifier,
                            order = order,
                            onClick = { onItemClick(order) }
                        )
                    }
                )
            }

            // The section header is emitted even when the cancelled list is empty, receiving that
            // empty list and the header click callback.
            item {
                SectionHeaderItem(
                    orders = cancelled.value,
                    onClick = onHeaderClick
                )
            }

            val cancelledOrders = cancelled.value

            // Cancelled orders render as OrderHistoryItem rather than OrderCard, with a
            // track-parcel handler that ignores its three arguments and does nothing.
            items(
                count = cancelledOrders.size,
                key = {
                    cancelledOrders[it].orderId
                },
                contentType = {
                    cancelledOrders[it].state
                },
                itemContent = { index ->
                    val order = cancelledOrders[index]
                    OrderHistoryItem(
                        order = order,
                        onTrackParcelClicked = { _, _, _ -> }
                    )
                }
            )
        }
    }
}
