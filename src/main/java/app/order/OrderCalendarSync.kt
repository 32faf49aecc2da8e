/*
 * Fetches an invited order and publishes it to the view model, optionally recording the delegation
 * in a calendar. The loading flag is set before the fetch and cleared on both success and failure.
 * Without the calendar, the locally stored calendar event id is carried over. With it, a brief
 * order is stored, and a delegated copy gets a new calendar event while the toggle moves from in
 * progress to completed.
 */
package app.order

import analytics.AnalyticsEvent
import app.error.CancelOrderError
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OrderCalendarSync(
    private val viewModel: OrderViewModel,
    private val orderId: String,
    private val withCalendar: Boolean,
) {
    suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            state.emit(true)

            val result = invitationRepository.getInvitedOrder(orderId)
            result.onSuccess { bag ->
                val storedOrder = repository.orderDao.findOrder(bag.orderId)

                if (!withCalendar) {
                    // An order that is not stored locally gets event id 0.
                    bag.calendarEventId = storedOrder?.calendarEventId ?: 0
                    savedOrder.emit(bag)
                } else {
                    calendarToggle.emit(DelegationInProgress)

                    val briefOrder = BriefOrder.orderToBriefOrder(session.user.userId, bag)
                    briefOrderDao.insert(briefOrder)

                    val changedOrder = bag.copy(
                        state = OrderState.COLLECTION_DELEGATED
                    )

                    // A calendar event is requested when either the calendar setting or the sync
                    // setting is on.
                    val needCalendar = settings.isCalendarEnabled() || settings.isSyncEnabled()

                    val calendarId = repository.addCalendarEvent(changedOrder, needCalendar)

                    changedOrder.calendarEventId = calendarId

                    savedOrder.emit(changedOrder)
                    // The completed state is emitted two seconds after the delegated order.
                    delay(2000L)
                    calendarToggle.emit(DelegationCompleted)
                }

                // In both branches setOrder receives the fetched bag, not the delegated copy.
                setOrder(bag)
                state.emit(false)
            }
            result.onFailure { ex ->
                if (ex is CancelOrderError && ex.code == "UNAUTHORIZED") {
                    unauthorized.emit(true)
                    trackEvent(AnalyticsEvent.SCREEN_ERROR_INVITATION_RECEIVED, null)
                } else {
                    errors.emit(ex)
                }
                state.emit(false)
            }
        }
    }
}
