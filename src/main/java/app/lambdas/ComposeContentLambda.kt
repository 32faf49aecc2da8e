/*
 * Stores the arguments of a lazy list call so that the call can be replayed later as a (Composer,
 * Int) function. Each invocation forwards the stored values, together with the composer it
 * receives, to ComponentsUtil.lazyList.
 */
package app.lambdas

import app.foundation.HorizontalArrangement
import app.foundation.Padding
import app.foundation.VerticalArrangement
import app.gestures.FlingBehavior
import app.modifier.Modifier
import app.runtime.ComposeHelpers
import app.runtime.Composer
import app.obnedor.db.ComponentsUtil

class ComposeContentLambda(
    val modifier: Modifier,
    val state: ListState,
    val layoutConfig: ListLayoutConfig,
    val padding: Padding,
    val reverseLayout: Boolean,
    val isVertical: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val horizontalArrangement: HorizontalArrangement,
    val verticalArrangement: VerticalArrangement,
    val content: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, n: Int) {
        // The first changed mask gets bit 1 set by "or 1" before both masks go through
        // ComposeHelpers.updateChangedFlags; defaults is passed unchanged.
        ComponentsUtil.lazyList(
            modifier, state, layoutConfig, padding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            horizontalArrangement, verticalArrangement,
            content,
            composer,
            ComposeHelpers.updateChangedFlags(changed or 1),
            ComposeHelpers.updateChangedFlags(changed1),
            defaults
        )
    }
}
