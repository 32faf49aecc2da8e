/*
 * A single Function1 class whose invoke branches on kind: kind 0 sets a Boolean state from layout
 * positions, kind 1 is an order-matching predicate, kind 2 adds carousel entries to a list scope,
 * kind 3 forwards short strings, and every other kind reports a click. The target and intArg
 * fields are cast and read differently in each branch, so each kind must be paired with a target
 * of the matching type or invoke throws ClassCastException.
 */
package app.ui.orders

import android.view.View
import carousel.CarouselContent
import carousel.CarouselEdgeItem
import carousel.CarouselItem
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerRateableOrder
import compose.ComposeCalls
import manufacturer.ItemsFragmentViewModel
import rating.RatingItemClickHandler
import rating.RatingListAdapter

class ActionFunction(
    @JvmField val intArg: Int,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Sets the same fields as the primary constructor with the first two arguments swapped, so
     * ActionFunction(x, 5, k) and ActionFunction(5, x, k) hold equal field values.
     */
    constructor(target: Any?, intArg: Int, kind: Int) : this(intArg, target, kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val highlightedState = target as T.k0_2<Any?>?
            val coordinates = p1 as y0.v_2

            // Height of the node and the part of it (intArg percent) that has to stay visible
            val height = (coordinates.l() and 0xffffffffL).toInt()
            // Integer arithmetic truncates: intArg 50 with height 300 gives threshold 150, and
            // with top 100, bottom is 400.
            val threshold = intArg * height / 100
            val top = k0.c_2.e(androidx.compose.ui.layout.a_2.m(coordinates))
            val bottom = height + top

            val parent = coordinates.A()
            if (parent != null) {
                // Bounds of the parent, clipped to what is shown
                val parentBounds = androidx.compose.ui.layout.a_2.e(parent).j(parent, true)
                val visibleBelowTop = parentBounds.d - top
                val thresholdF = threshold.toFloat()

                // Continuing the example, a parent with d 600 and b 0 gives 500 > 150 and 0 < 250,
                // so the state becomes true; when parent is null the state is left unchanged.
                if (visibleBelowTop > thresholdF && parentBounds.b < bottom - thresholdF) {
                    highlightedState?.value = true
                } else {
                    highlightedState?.value = false
                }
            }
            Unit
        }

        1 -> {
            val viewModel = target as ItemsFragmentViewModel
            val manufacturerOrder = p1 as ManufacturerRateableOrder
            // intArg is an index into viewModel.orders, so the predicate is true for orders whose
            // orderId equals that entry's orderId.
            manufacturerOrder.orderId == viewModel.orders[intArg].orderId
        }

        2 -> {
            val content = target as CarouselContent
            val lazyListScope = p1 as G.B_2
            // Both edge items share content and intArg and differ only in the last argument: 0 for
            // the one added before the CarouselItem call and 1 for the one added after it.
            val leadingItem = CarouselEdgeItem(content, intArg, 0)
            ComposeCalls.lazyItem(lazyListScope, b0.b_2(true, -2070494910, leadingItem))
            val item = CarouselItem(content, intArg)
            ComposeCalls.lazyItems(lazyListScope, 8, b0.b_2(true, -1807749159, item))
            val trailingItem = CarouselEdgeItem(content, intArg, 1)
            ComposeCalls.lazyItem(lazyListScope, b0.b_2(true, 1725645611, trailingItem))
            Unit
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val chainedFunction = target as Function1<String, Any?>
            val str = p1 as String
            // Only forwards text shorter than the limit
            if (str.length < intArg) {
                // With intArg 10, a five-character string is passed on and a ten-character string
                // is dropped.
                chainedFunction.invoke(str)
            }
            Unit
        }

        else -> {
            val clickHandler = target as RatingItemClickHandler
            val view = p1 as View
            val viewType = RatingListAdapter.viewType
            // Every kind other than 0 to 3 ends here, passing intArg to the handler as the clicked
            // item.
            clickHandler.onItemClick(intArg)
            Unit
        }
    }
}
