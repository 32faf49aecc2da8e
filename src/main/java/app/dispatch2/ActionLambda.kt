/*
 * Packs ten unrelated single-argument callbacks into one Function1. caseIndex picks the branch,
 * and the three capture fields carry that branch's inputs, cast to the types the branch expects.
 * The branches handle image-load states, open orders from a click, record order ratings, add
 * navigation destinations, fill lazy lists and build a toolbar layout state from a map. Callers
 * must pair each caseIndex with captures of the matching types in the matching slots, because a
 * mismatch only shows up as a ClassCastException when invoke runs. Cases 1 and 9 return a new
 * value, and every other branch returns Unit.
 */
package app.dispatch2

import android.view.View
import androidx.lifecycle.r0_2
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import app.c2creferral.ReferralItemContent
import b0.ComposableLambda
import app.compose.ComposableLambdaHolder
import app.listitems.ListItemContent
import coil.request.ErrorResult as FailedImageResult
import coil.compose.AsyncImagePainter.State as ImageState
import coil.compose.AsyncImagePainter.State.Empty as EmptyState
import coil.compose.AsyncImagePainter.State.Error as ErrorState
import coil.compose.AsyncImagePainter.State.Loading as LoadingState
import coil.compose.AsyncImagePainter.State.Success as SuccessState
import X6.InviteFriendsViewModel
import composablelists.ItemLambdas
import composablelists.ListLambda
import compose.ComposeCalls
import app.lazylist.LazyListScope
import app.listitems.ListItemStyle
import app.navhost.NavGraphBuilder
import app.navhost.NavHostController
import app.order.ui.ServerListItem
import app.orders.OrderGroup
import app.rating.RatingHandler
import app.obnedor.callbacks.NavRouteLambda
import app.runtime.MutableState
import app.screens.ScreenRouteLambda
import app.server.ui.ServerFilterFragment
import app.toolbar.ToolbarLayoutState
import coil.request.NullRequestDataException
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import com.app.tgtg.model.remote.Server
import com.app.tgtg.model.remote.order.Order
import T.composable

// Shared body for several small lambdas; caseIndex selects which one runs.
class ActionLambda : Function1<Any?, Any?> {
    /**
     * Fixed at construction. Values 0 to 9 select their own branch, and any other value falls
     * through to the server list branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The captures have no fixed meaning, and each branch reads them in its own roles. For
     * example, thirdCapture is the loading callback in case 0 but the activity in case 2.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?, thirdCapture: Function1<*, *>?) {
        // This constructor differs from the second one only in parameter order and in typing
        // thirdCapture as a function, which suits branches whose third slot holds a callback.
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Leads with an untyped thirdCapture, so callers whose third value is not a function, such as
     * an activity or an order, have an overload that accepts it.
     */
    constructor(thirdCapture: Any?, caseIndex: Int, firstCapture: Any?, secondCapture: Any?) {
        this.caseIndex = caseIndex
        this.thirdCapture = thirdCapture
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        val result: Any?
        when (caseIndex) {
            0 -> {
                // Routes the painter state to the callback that matches it. A null callback skips
                // its state, and Empty does nothing.
                val onLoading = thirdCapture as Function1<Any?, Any?>?
                val onSuccess = firstCapture as Function1<Any?, Any?>?
                val onError = secondCapture as Function1<Any?, Any?>?
                val state = argument as ImageState
                when (state) {
                    is LoadingState ->
                        onLoading?.invoke(state)
                    is SuccessState ->
                        onSuccess?.invoke(state)
                    is ErrorState ->
                        onError?.invoke(state)
                    is EmptyState -> Unit
                    !is EmptyState ->
                        throw NoWhenBranchMatchedException()
                }
                result = Unit
            }
            1 -> {
                // Rewrites the state before it is drawn. Loading takes the placeholder painter,
                // Error takes the fallback or error painter, and Success and Empty pass through
                // unchanged. A null painter leaves the original state in place.
                val placeholder = thirdCapture as ImagePainter?
                val fallback = firstCapture as ImagePainter?
                val error = secondCapture as ImagePainter?
                var state = argument as ImageState
                if (state is LoadingState) {
                    if (placeholder != null) {
                        state = LoadingState(placeholder)
                    }
                } else if (state is ErrorState) {
                    // The original error result goes into the replacement state, so the new state
                    // still reports the same failure.
                    val errorResult: FailedImageResult = state.result
                    // A missing request (null data) shows the fallback, any other failure the error painter
                    if (errorResult.throwable is NullRequestDataException) {
                        if (fallback != null) {
                            state = ErrorState(fallback, errorResult)
                        }
                    } else if (error != null) {
                        state = ErrorState(error, errorResult)
                    }
                }
                result = state
            }
            2 -> {
                // Closes overlays first, then picks a target. A group with two or more orders
                // opens the order list. A single order opens by invitation id when it has one,
                // otherwise by order id. For example, a group of 3 orders opens the list whatever
                // ids the order has.
                val activity = thirdCapture as MainActivity
                val orderGroup = firstCapture as OrderGroup
                val order = secondCapture as Order
                argument as View
                activity.dismissOverlays()
                if (orderGroup.orders.size > 1) {
                    activity.navigator.openOrderList()
                } else if (order.invitationId != null) {
                    activity.navigator.openOrder(null, order.invitationId, order.orderType)
                } else {
                    activity.navigator.openOrder(order.orderId, null, order.orderType)
                }
                result = Unit
            }
            3 -> {
                // Follows the same routing as case 2, but takes the count from a plain list and
                // reads the ids for a single order from the list's first element.
                val activity = thirdCapture as MainActivity
                val orders = firstCapture as List<Order>
                val order = secondCapture as Order
                argument as View
                activity.dismissOverlays()
                if (orders.size > 1) {
                    activity.navigator.openOrderList()
                } else if (order.invitationId != null) {
                    activity.navigator.openOrder(null, orders[0].invitationId, orders[0].orderType)
                } else {
                    activity.navigator.openOrder(orders[0].orderId, null, orders[0].orderType)
                }
                result = Unit
            }
            4 -> {
                val order = firstCapture as Order?
                val ratingState = secondCapture as MutableState<Int>
                val onRated = thirdCapture as Function1<Int, Any?>
                val rating = argument as Int
                // A rating applies only once, and a null order is ignored. isRated is set after
                // the callback runs, so tapping 4 and then 5 leaves 4 in ratingState.
                if (order != null && !order.isRated) {
                    ratingState.value = rating
                    onRated.invoke(rating)
                    order.isRated = true
                }
                result = Unit
            }
            5 -> {
                val order = thirdCapture as Order
                val ratingState = firstCapture as MutableState<Int>
                val ratingHandler = secondCapture as RatingHandler
                val rating = argument as Int
                // Unlike case 4, this branch does not set isRated itself. It stores the rating in
                // state, hands it to submitRating, and skips only an order that is already rated.
                if (!order.isRated) {
                    ratingState.value = rating
                    RatingHandler.submitRating(ratingHandler, rating)
                }
                result = Unit
            }
            6 -> {
                // Adds two destinations to the graph, screen_list and
                // screen_used_and_expired_list. Both content lambdas receive the same screenState,
                // so the two screens read and write one shared state.
                val activity = thirdCapture as TorlaNiaActivity
                val navController = firstCapture as NavHostController
                val screenState = secondCapture as MutableState<Any?>
                val builder = argument as NavGraphBuilder
                val listContent = NavRouteLambda(activity, 4, navController, screenState)
                r0_2.q(
                        builder,
                        "screen_list",
                        null,
                        ComposableLambda(true, -1992164827, listContent),
                        126
                )
                val usedAndExpiredContent = ScreenRouteLambda(3, activity, screenState)
                r0_2.q(
                        builder,
                        "screen_used_and_expired_list",
                        null,
                        ComposableLambda(true, 2015608540, usedAndExpiredContent),
                        126
                )
                result = Unit
            }
            7 -> {
                // With a list present, emits one lazy item per element, whose content is built
                // from the list, the style and the click handler. A null list instead emits a
                // single item from the shared holder lambda, so the scope always gets at least one
                // item.
                val items = firstCapture as List<*>?
                val itemStyle = secondCapture as ListItemStyle
                val onItemClick = thirdCapture as Function1<*, *>
                val scope = argument as LazyListScope
                if (items != null) {
                    val size = items.size
                    val itemContent = ListItemContent(items, itemStyle, onItemClick, 1)
                    ComposeCalls.lazyItems(scope, size, ComposableLambda(true, 2034437564, itemContent))
                } else {
                    ComposeCalls.lazyItem(scope, ComposableLambdaHolder.lambda)
                }

                result = Unit
            }
            8 -> {
                // Adds one lazy item holding the referral content, which is built from the view
                // model and both actions.
                val viewModel = thirdCapture as InviteFriendsViewModel
                val firstAction = firstCapture as Function0<*>
                val secondAction = secondCapture as Function0<*>
                val scope = argument as LazyListScope
                val itemContent = ReferralItemContent(viewModel, firstAction, secondAction, 0)
                ComposeCalls.lazyItem(scope, ComposableLambda(true, -1788464322, itemContent))
                result = Unit
            }
            9 -> {
                // Reads three integer entries from the map by the captured keys and builds the
                // toolbar state from the value and the start..end range. For example, start 0, end
                // 200 and value 56 give ToolbarLayoutState(56, 0..200). A missing key yields null,
                // and its cast to Int throws. A start above end gives an empty range.
                val startKey = thirdCapture as String
                val endKey = firstCapture as String
                val valueKey = secondCapture as String
                val values = argument as Map<*, *>
                val start = values[startKey] as Int
                val end = values[endKey] as Int
                val range = IntRange(start, end)
                val value = values[valueKey] as Int
                result = ToolbarLayoutState(value, range)
            }
            else -> {
                // A null server list adds nothing to the scope. Otherwise each server becomes one
                // lazy item, whose content type comes from ListLambda and whose content is built
                // from the server, the fragment and the whole list.
                val servers = thirdCapture as List<*>?
                val server = firstCapture as Server
                val fragment = secondCapture as ServerFilterFragment
                val scope = argument as LazyListScope
                if (servers != null) {
                    val size = servers.size
                    val contentType = ListLambda(13, servers, ItemLambdas.NO_CONTENT_TYPE)
                    val itemContent = ServerListItem(1, server, fragment, servers)
                    val content = ComposableLambda(true, -632812321, itemContent)
                    scope.items(size, null, contentType, composable(content))
                }

                result = Unit
            }
        }
        return result
    }
}
