/*
 * Shows a tooltip card inside a Popup that is placed by the window position of the given layout
 * coordinates, not by the popup's own anchor. The card reports its measured size into two
 * remembered float states. The height feeds the position provider and the width feeds the notch
 * shape, so both start from 0 until the first layout. The show state drives a delayed fade-in and
 * a fade-out, and dismissal is handed to the caller.
 */
package app.ui.orders

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import app.order.ui2.NotchShape
import app.theme.ColorPalette

@Composable
fun ShowPopup(
    show: MutableState<Boolean>,
    coordinates: LayoutCoordinates,
    onDismissReq: () -> Unit
) {
    val density = LocalDensity.current
    // Pixel distance subtracted when deriving the notch shape's size value below.
    val pixels1 = with(density) { 40.dp.toPx() }
    val arrowSize = with(density) { 12.dp.toPx() }
    val popupWidth = remember { mutableFloatStateOf(0f) }
    val popupHeight = remember { mutableFloatStateOf(0f) }

    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // The anchorBounds, windowSize and popupContentSize arguments are ignored. With the
            // anchor at y 300, a 120 px card and a 24 px arrow, the popup sits at y 300 + 60 + 24
            // = 384.
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Anchored at the window position of the coordinates, shifted down by half the popup height and the arrow
                val x = coordinates.positionInWindow().x.toInt()
                val y = coordinates.positionInWindow().y.toInt()
                return IntOffset(x, popupHeight.floatValue.toInt() / 2 + y + arrowSize.toInt())
            }
        },
        onDismissRequest = onDismissReq
    ) {
        // Only the card fades, and the Popup itself stays composed while show is false. The
        // fade-in waits 1500 ms, then lasts 1000 ms.
        AnimatedVisibility(
            visible = show.value,
            enter = fadeIn(tween(durationMillis = 1000, delayMillis = 1500)),
            exit = fadeOut(tween(durationMillis = 1500))
        ) {
            val modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                .onGloballyPositioned {
                    popupWidth.floatValue = it.size.width.toFloat()
                    popupHeight.floatValue = it.size.height.toFloat()
                }
            val colors = CardDefaults.cardColors(containerColor = ColorPalette.tooltipBackground)
            val elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
            // This value is read during composition, so it is recomputed once the card reports its
            // width. For a 600 px card, a 100 px anchor and 80 px for 40 dp, it is 600 - 50 - 80 =
            // 470.
            val cornerSize = popupWidth.floatValue - coordinates.size.width / 2 - pixels1
            val notch = NotchShape(density, cornerSize)
            Card(
                modifier = modifier,
                shape = notch,
                colors = colors,
                elevation = elevation
            ) {}
        }
    }
}
