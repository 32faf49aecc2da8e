/*
 * Draws a clickable card for one order, with a live countdown to the end of its pickup window and
 * a line saying when pickup happens. OrderCard reads the window's end and start from the order. It
 * then starts a countdown through CoroutineLauncher, which writes each formatted tick into a
 * remembered string state that OrderCardBody displays. The running job sits in a Ref.ObjectRef
 * that the launch effect and the dispose effect share, so it can be cancelled when the order
 * changes or the card leaves composition. If the window has already ended, the card shows the
 * formatter's zero value and calls updateOrders instead.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import app.theme.ColorPalette
import app.theme.Typography
import app.model.DateFormatter
import app.model.DpConverter
import coroutine.CoroutineLauncher

/**
 * updateOrders runs from the launch effect each time that effect starts for an order whose pickup
 * window is missing or already over.
 */
@Composable
fun OrderCard(
    modifier: Modifier = Modifier,
    order: Order,
    updateOrders: () -> Unit,
    onClick: () -> Unit = remember { {} }
) {
    // This scope is cancelled when the card leaves composition, and the countdown is launched in
    // it, not in the LaunchedEffect's own coroutine.
    val scope = rememberCoroutineScope()
    // The string is kept across recompositions and is empty until the first tick or the zero value
    // is written.
    val remaining = remember { mutableStateOf("") }
    val until = order.pickupInterval?.intervalEnd?.let { DateFormatter.parseToMillis(it) }
    // This is taken at composition time. For example, with a window end of 10:30:00 and now at
    // 10:00:00, the countdown gets 1,800,000 ms.
    val now = System.currentTimeMillis()
    val day = DateFormatter.parseDate(order.pickupInterval?.intervalStart)
    // This is true only when the parsed pickup start is earlier than the current time. A start
    // that cannot be parsed gives false.
    val showHour = day?.before(Date()) ?: false
    // This holds the current countdown job so both effects below can reach it.
    val job = Ref.ObjectRef<Job?>()
    LaunchedEffect(key1 = order) {
        // A missing end, or one at or before now (a difference of 0 or less), skips the countdown
        // entirely.
        if (until == null || until - now <= 0) {
            remaining.value = DateFormatter.formatHoursMinutesAndSeconds(0)
            updateOrders()
        } else {
            // Any job still active is stopped first, so two countdowns never write into remaining
            // at once.
            val cancelable = job.element
            if (cancelable?.isActive == true) {
                cancelable.cancel()
                job.element = null
            }
            // Each tick writes the formatted remaining time. When the countdown finishes, the text
            // is cleared to empty, not set to zero.
            job.element = CoroutineLauncher.launchCountdown(
                coroutineScope = scope,
                durationMillis = until - now,
                formatter = DateFormatter::formatHoursMinutesAndSeconds,
                onTick = { remaining.value = it },
                onFinish = { remaining.value = "" }
            )
        }
    }
    // Because the countdown runs in scope, restarting the launch effect alone would not stop it.
    // This effect has the same key, so its onDispose cancels the job.
    DisposableEffect(order) {
        onDispose {
            val cancelable = job.element
            if (cancelable?.isActive == true) {
                cancelable.cancel()
                job.element = null
            }
        }
    }
    // The caller's modifier gets the outer padding, while clickable sits on the Card, so only the
    // card itself reacts to taps.
    Box(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Card(
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
            colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            OrderCardBody(
                order = order,
                showHourLabel = showHour,
                remaining = remaining
            )
        }
    }
}

/**
 * Places the logo beside a status label and a row that pairs the countdown with the pickup
 * description. It takes remaining as State and reads its value here.
 */
@Composable
private fun OrderCardBody(
    order: Order,
    showHourLabel: Boolean,
    remaining: State<String>
) {
    Row(modifier = Modifier.padding(16.dp)) {
        // The logo is cropped into a 48 dp circle with the primary color behind it, and a fixed
        // placeholder drawable is shown while it loads.
        AsyncImage(
            model = order.itemLogo?.currentUrl,
            contentDescription = null,
            modifier = Modifier.clip(CircleShape).size(48.dp).background(ColorPalette.Primary),
            placeholder = painterResource(id = 2131231165),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)) {
            // showHourLabel chooses which of two fixed string ids is used for the status label.
            Text(
                text = stringResource(id = if (showHourLabel) 2132017364 else 2132017370),
                style = Typography.body2.copy(color = ColorPalette.primary)
            )
            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                val context = LocalContext.current
                // A null interval gives no range, and the date label is then empty.
                val pair = order.pickupInterval?.let { DateFormatter.formatPickupRange(context, it) }
                // This takes the pair's second element when showHourLabel is true and its first
                // otherwise.
                val dateLabel = (if (showHourLabel) pair?.second else pair?.first) ?: ""
                val start = order.pickupInterval?.intervalStart
                // A start today or tomorrow gives a prefixed string with dateLabel. Any other
                // start ignores dateLabel and shows formatDateTime of the start.
                val text = when {
                    DateFormatter.isSameDay(start) -> stringResource(R.string.today_pickup, dateLabel)
                    DateFormatter.isNextDay(start) -> stringResource(R.string.tomorrow_pickup, dateLabel)
                    else -> DateFormatter.formatDateTime(context, order.pickupInterval?.intervalStart)
                }
                // After the fixed-width slash, the countdown and the description split the
                // leftover width 5:8. For example, 260 dp splits into 100 dp and 160 dp.
                Text(
                    text = remaining.value,
                    modifier = Modifier.weight(5f),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = Typography.title.copy(
                        color = ColorPalette.primary,
                        fontSize = DpConverter.fontSize(18.sp)
                    )
                )
                Text(
                    text = "/",
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 2.dp),
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                    style = Typography.body2.copy(
                        color = ColorPalette.mutedText,
                        fontSize = DpConverter.fontSize(13.3.sp)
                    )
                )
                // Only the description is cut with an ellipsis. The countdown may overflow its
                // share.
                Text(
                    text = text,
                    modifier = Modifier.padding(bottom = 2.dp).weight(8f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.body2.copy(
                        color = ColorPalette.mutedText,
                        fontSize = DpConverter.fontSize(13.3.sp)
                    )
                )
            }
        }
    }
}
