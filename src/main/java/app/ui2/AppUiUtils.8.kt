package app.ui2

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

object AppUiUtils {

    var enabled: Boolean? = null
    var appContext: Context? = null

    /**
     * checked feeds softWrap and forceScaling feeds overflow. onCheckedChange receives every
     * layout result.
     */
    @Composable
    fun ToggleSwitch(
        textContent: AnnotatedString,
        modifier: Modifier = Modifier,
        textStyle: TextStyle = TextStyle.Default,
        checked: Boolean = true,
        forceScaling: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onCheckedChange: (TextLayoutResult) -> Unit = {},
        onValueChange: (Int) -> Unit,
    ) {
        // Null until the first layout, so taps before then are dropped.
        val pressed = remember { mutableStateOf<TextLayoutResult?>(null) }

        // Reports the character offset under a tap once the text has been laid out
        BasicText(
            text = textContent,
            modifier = modifier.pointerInput(onValueChange) {
                // Keyed on onValueChange so the detector restarts with a new callback. The layout
                // is read at tap time, so relayouts are picked up.
                detectTapGestures { pos ->
                    pressed.value?.let { onValueChange(it.getOffsetForPosition(pos)) }
                }
            },
            style = textStyle,
            onTextLayout = {
                pressed.value = it
                onCheckedChange(it)
            },
            overflow = forceScaling,
            softWrap = checked,
            maxLines = maxLines
        )
    }

    // Allocates both backing arrays with room for n entries
    fun initBuffers(receiver: x.g_2<*>, n: Int) {
        // A negative n throws NegativeArraySizeException before either field is assigned. Both
        // arrays share one length, so their indexes line up.
        val colors = IntArray(n)

        receiver.a = colors
        receiver.b = arrayOfNulls<Any?>(n)
    }

    @Composable
    fun ShowCloseOverlay(onCloseClicked: () -> Unit) {

        val alphaVal = remember { mutableStateOf(false) }
        val flicker = remember { mutableStateOf(false) }

        // Stage one runs 1400 ms after a 200 ms delay. Its finish sets flicker, which starts every
        // later stage.
        val alpha by animateFloatAsState(
            targetValue = if (alphaVal.value) 1f else 0f,
            animationSpec = tween(durationMillis = 1400, delayMillis = 200, easing = A.E_2.b),
            label = "animationValue",
            finishedListener = { flicker.value = true }
        )
        val flickerAlpha by animateFloatAsState(
            targetValue = if (flicker.value) 1f else 0f,
            animationSpec = tween(300, 100, A.E_2.a),
            label = "animationValueThumbs"
        )
        // Rounded because IntOffset takes whole pixels. At density 2.75, 100 dp is 275 px.
        val offsetPx = LocalDensity.current.run { 100.dp.toPx() }.roundToInt()
        // Slides up from offsetPx below its resting place, starting 300 ms after flicker turns on.
        val thumbsOffset by animateIntOffsetAsState(
            targetValue = if (flicker.value) IntOffset.Zero else IntOffset(0, offsetPx),
            animationSpec = tween(300, 300, A.E_2.a),
            label = "offset"
        )
        val contentAlpha by animateFloatAsState(
            targetValue = if (flicker.value) 1f else 0f,
            animationSpec = tween(300, 300, A.E_2.a),
            label = "animationValueContent"
        )

        // Starts the entrance animation on first composition
        LaunchedEffect(true) {
            // The key never changes, so this runs once per entry into composition. Flipping the
            // flag here rather than in remember lets the first frame draw at 0 so the fade
            // actually plays.
            alphaVal.value = true
        }

        Box {
            // Scale is alpha * 2, so the image grows from nothing to twice its size during stage
            // one.
            Image(
                painter = painterResource(2131231044),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(500.dp)
                    .height(500.dp)
                    .scale(alpha * 2f)
                    .rotate(180f)
            )
            // This, the centre image and the bottom text all call onCloseClicked.
            Image(
                painter = painterResource(2131231674),
                contentDescription = null,
                modifier = Modifier
                    .padding(24.dp, 24.dp)
                    .align(Alignment.TopEnd)
                    .clickable { onCloseClicked() }
            )
            Column(
                modifier = Modifier
                    .padding(bottom = 48.dp)
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = F.j_2.e,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(2131231354),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .clickable { onCloseClicked() }
                        .alpha(flickerAlpha)
                        .offset { thumbsOffset }
                )
                Text(
                    text = stringResource(2132017363),
                    modifier = Modifier
                        .padding(24.dp)
                        .alpha(contentAlpha),
                    textAlign = TextAlign.Center,
                    style = AppTypography.Title.copy(
                        color = AppColors.Foreground,
                        fontSize = 32.sp,
                        fontFamily = AppTypography.TitleFontFamily,
                        letterSpacing = 0.48.sp
                    )
                )
                Text(
                    text = stringResource(2132017362),
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                        .alpha(contentAlpha),
                    textAlign = TextAlign.Center,
                    style = AppTypography.Body.copy(
                        color = AppColors.Foreground,
                        letterSpacing = 0.08.sp
                    )
                )
            }
            Text(
                text = stringResource(2132017361),
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 48.dp)
                    .align(Alignment.BottomCenter)
                    .clickable { onCloseClicked() },
                textAlign = TextAlign.Center,
                style = AppTypography.Body.copy(
                    color = AppColors.Foreground,
                    letterSpacing = 0.08.sp,
                    textDecoration = T0.j_2.c,
                    textAlign = TextAlign.Center
                )
            )
        }
    }

    suspend fun <T> animateToSuspend(
        state: R.s_2<T>,
        value: T,
        target: Float
    ) {
        state.b(value, MutatePriority.Default, R.d_2(state, target, null))
    }

    @Composable
    fun TextButton(
        modifier: Modifier = Modifier,
        text: String,
        onClick: () -> Unit
    ) {
        // Only ever set to true here, so after the first click the two colours stay swapped.
        val pressed = remember { mutableStateOf(false) }
        val coroutineScope = rememberCoroutineScope()
        val backgroundColor by animateColorAsState(
            if (pressed.value) AppColors.Foreground else AppColors.Background,
            label = ""
        )
        val textColor by animateColorAsState(
            if (pressed.value) AppColors.Background else AppColors.Foreground,
            label = ""
        )

        // pressed flips before onClick runs in the same coroutine. The coroutine is cancelled if
        // the button leaves composition.
        val onButtonClick: () -> Unit = {
            coroutineScope.launch {
                pressed.value = true
                onClick()
            }
        }

        Button(
            onClick = onButtonClick,
            modifier = androidx.compose.foundation.layout.d_2.p(modifier.padding(end = 8.dp, bottom = 8.dp)),
            shape = RoundedCornerShape(24),
            colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
            border = BorderStroke(1.dp, AppColors.Foreground)
        ) {
            Text(
                text = text,
                color = textColor
            )
        }
    }

    fun findPositionOffset(state: J.K_2, forceScaling: Int): Int {
        // Stays 0 when no item's a equals state.e.a(). Only the first match is used.
        var offset = 0

        // Throws ClassCastException unless state.j() is a J.z_2 and every item visited is a J.h_2.
        for (item in (state.j() as J.z_2).a) {
            if ((item as J.h_2).a == state.e.a()) {
                offset = item.m
                break
            }
        }

        // With forceScaling nonzero the offset cancels out: distance is state.e.b() * forceScaling
        // + offset, so the result is -round(state.e.b() * forceScaling). For example, 0.25 and 200
        // give -50. With forceScaling 0 the result is the matched offset itself. The zero check
        // matters: dividing by 0 yields an infinite or NaN scale, distance becomes NaN, and
        // roundToInt throws on NaN.
        val scale =
            if (forceScaling == 0) state.e.b() else (-offset).toFloat() / forceScaling
        val distance = (state.e.b() - scale) * forceScaling

        val absolute = (distance - offset).roundToInt()

        return -absolute
    }
}
