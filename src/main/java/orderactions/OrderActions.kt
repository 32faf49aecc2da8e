/*
 * Two composables for order and invitation cards: an accept button that disables itself and shows
 * a spinner while loading, and a wrapper that forwards to app.ui.order.CountdownCard, supplying
 * its own counter state when the caller has none.
 */
package orderactions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The invitation card's accept button; a spinner while the acceptance is under way. */
@Composable
fun AcceptInvitationButton(onClick: (() -> Unit)?, isLoading: Boolean) {
    // A null onClick makes a tap do nothing, and enabled = !isLoading blocks a second tap while
    // the acceptance is running.
    Button(
        onClick = { onClick?.invoke() },
        enabled = !isLoading,
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
    ) {
        if (isLoading) CircularProgressIndicator() else Text(stringResource(R.string.accept_invitation_button))
    }
}

/** The order card's countdown card, app.ui.order's compiled one. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CountdownCard(
    isProcessing: Boolean,
    timeLeftMillis: Long?,
    isActive: Boolean?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    justifyCancelTimes: MutableState<Int>?,
) {
    // With no state from the caller, a remembered counter starting at 0 is used, so its value
    // survives recomposition at this call site.
    val times = justifyCancelTimes ?: remember { mutableStateOf(0) }
    // The Int state is handed on typed as MutableState<Any?>; the cast is unchecked and passes at
    // runtime because generic types are erased.
    app.ui.order.CountdownCard(isProcessing, timeLeftMillis, isActive, { onClick?.invoke() }, modifier, times as MutableState<Any?>, currentComposer, 0, 0)
}
