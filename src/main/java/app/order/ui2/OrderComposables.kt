/*
 * Renders order and invitation cards for a list. OrderListItem picks a card shape and colour from
 * the invitation data and the order state, then hands the body to InvitationDetails, OrderDetails
 * or OrderCard. Those bodies build their rows from LabelValueRow, SplitTextRow, InfoRow,
 * StoreHeader, PaymentBreakdown and OrderStateLabel. Each of the three body composables keeps its
 * own remembered countdown string, which a LaunchedEffect lowers once a second toward the end of
 * the pickup interval. isDeviceTimeZone and formatPickupTime compare the store zone's current UTC
 * offset with the device's. That result decides whether pickup times get a store-zone offset label
 * and whether a caption appears under values.
 */
@file:JvmName("OrderComposables")

package app.order.ui2

import android.text.format.DateUtils
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale as TextLocale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.invitation.Invitation
import com.app.tgtg.model.remote.invitation.OrderDataForInvitation
import com.app.tgtg.model.remote.item.PickupInterval
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.Price
import components.TextWrapper
import components.expandable
import divider.SectionDivider
import app.model.DateFormatter
import app.model.DistanceFormatter
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orderactions.AcceptInvitationButton
import orderactions.CountdownCard
import app.ui.order.ShowOrderTimeLeft
import rating.StarRating
import theme.AppColors
import theme.TextSpans
import theme.AppTextStyles as TextStyles

/**
 * Card body that OrderListItem uses for COLLECTION_OFFERED orders. isCancelable switches between
 * two layouts. When false, it shows the pickup range plus packaging, collection and handling rows,
 * time left, the countdown card and a register box. When true, it shows the order id and payment
 * method instead. onCancelClick is wired to the store header tap, not to a cancel button.
 */
@Composable
fun OrderCard(
    order: Order,
    isCancelable: Boolean,
    isActive: Boolean?,
    timeLeftMillis: Long?,
    onCancelClick: (() -> Unit)?,
    onContactClick: (() -> Unit)?,
    onRegisterToStoreClick: (() -> Unit)? = null,
    onExtraChargeClick: (() -> Unit)?,
    isExpanded: MutableState<Boolean>?,
    isProcessing: Boolean,
    justifyCancelTimes: MutableState<Int>?
) {

    // Needed by DateFormatter.formatPickupDay for locale-aware day text.
    val context = LocalContext.current
    // Real-time countdown
    var timeLeft: String by remember { mutableStateOf("") }
    // Null when the order has no pickup interval or no interval end; the countdown then never
    // starts and timeLeft stays empty.
    val pickupEndTime = order.pickupInterval?.intervalEnd?.let { DateFormatter.parseToMillis(it) }
    // Taken from the wall clock at composition time. For example, an end 90 seconds away gives
    // 90000. If the end is already past the value is negative, so the loop body never runs.
    val remainingMillis = pickupEndTime?.let { it - System.currentTimeMillis() }
    val isSeltaRia = order.isSeltaRia
    // A null store zone counts as the device zone, so this is false for orders without a zone.
    val isDifferentTimeZone = !isDeviceTimeZone(order.storeTimeZone)
    // Drives the caption under the pickup value; true only for ACTIVE or COLLECTION_DELEGATED
    // orders whose store offset differs from the device's.
    val showTimeLeft = isDifferentTimeZone && (order.state == OrderState.ACTIVE || order.state == OrderState.COLLECTION_DELEGATED)
    // Keyed on the order, so the countdown restarts only when a non-equal order arrives.
    // Recompositions with the same order keep the running loop, which uses the remainingMillis
    // captured when it launched. The inner launch is a child of the effect scope and is cancelled
    // with it.
    LaunchedEffect(order) {
        launch {
            var remaining = remainingMillis ?: return@launch
            // formatElapsedTime takes seconds. For example, 3725000 ms becomes 3725 s and shows as
            // "1:02:05"; values under an hour show as minutes and seconds.
            while (remaining > 0) {
                timeLeft = DateUtils.formatElapsedTime(remaining / 1000)
                delay(1000)
                // Counts down by a fixed second per tick rather than re-reading the clock, so the
                // shown value tracks elapsed ticks, not real time.
                remaining -= 1000
            }
            // Clears the text once the interval end is reached, so the countdown row shows nothing
            // afterwards.
            timeLeft = ""
        }
    }
    Column {
        Spacer(Modifier.height(12.dp))
        // Shared 24dp side padding. Later calls chain extra top padding onto it; each chain makes
        // a new modifier, so rowModifier itself is unchanged.
        val rowModifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth()
        Spacer(Modifier.size(24.dp))
        Column {
            // The store header is shown for every state except ACTIVE.
            if(order.state != OrderState.ACTIVE){
                StoreHeader(
                    onClick = onCancelClick,
                    order = order,
                    modifier = rowModifier
                )
            }
            // The right-hand label depends only on isCancelable.
            SplitTextRow(
                modifier = rowModifier,
                left = stringResource(2132018926),
                right = if (!isCancelable) stringResource(2132018935) else stringResource(2132018930)
            )

            // Pickup time / remaining time
            if(isSeltaRia) {
                // Countdown variant: the value is the ticking timeLeft in countdown style instead
                // of a fixed pickup range.
                LabelValueRow(
                    modifier = rowModifier,
                    leftText = DateFormatter.formatPickupDay(context, order.pickupInterval?.intervalStart),
                    value = timeLeft,
                    highlight = showTimeLeft,
                    valueStyle = TextStyles.countdown
                )
            } else {
                // When not cancelable, the value is the pickup range: device-local when zones
                // match, store-zone with an offset label otherwise. Cancelable cards show the
                // order id here instead.
                LabelValueRow(
                    modifier = rowModifier,
                    leftText = DateFormatter.formatPickupDay(context, order.pickupInterval?.intervalStart),
                    value = if(!isCancelable) formatPickupTime(!isDifferentTimeZone, order.pickupInterval, order.storeTimeZone) else order.orderId?.value,
                    highlight = showTimeLeft
                )
            }

            SplitTextRow(
                modifier = rowModifier.padding(top = 24.dp),
                left = stringResource(2132018934),
                right = stringResource(2132018936)
            )

            // The left text fills a format string with quantity and item name. The price is
            // formatted with a second argument of 1.
            LabelValueRow(
                modifier = rowModifier.padding(top = 2.dp),
                leftText = stringResource(2132018929, order.quantity.toString(), order.itemName.orEmpty()),
                value = DistanceFormatter.formatPrice(order.totalPrice, 1),
                highlight = false
            )

            if (!isCancelable) {
                // Packaging row is skipped only when the option is UNKNOWN.
                if (order.packagingOption != PackagingOptions.UNKNOWN) {
                    InfoRow(
                        labelId = 2132018931,
                        valueId = order.packagingOption.stringId
                    )
                }

                // Both null and empty collection info skip the row.
                order.itemCollectionInfo?.takeIf { it.isNotEmpty() }?.let {
                    InfoRow(
                        labelId = 2132018924,
                        value = order.itemCollectionInfo
                    )
                }

                // Same null-or-empty rule as collection info.
                order.foodHandlingInstruction?.takeIf { it.isNotEmpty() }?.let {
                    InfoRow(
                        labelId = 2132018928,
                        value = order.foodHandlingInstruction
                    )
                }
                SectionDivider()
                // The expandable modifier is bound to isExpanded, so the time-left section toggles
                // through the caller-owned state.
                ShowOrderTimeLeft(
                    timeLeftMillis,
                    order.orderType,
                    isActive,
                    onContactClick,
                    Modifier.expandable(isExpanded)
                )
                CountdownCard(
                    isProcessing,
                    timeLeftMillis,
                    isActive,
                    onExtraChargeClick,
                    justifyCancelTimes = justifyCancelTimes
                )
                // The box spans the full width with a 44dp minimum height. A null
                // onRegisterToStoreClick makes the tap a no-op while keeping the click ripple.
                Box(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .defaultMinSize(minHeight = 44.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .clickable { onRegisterToStoreClick?.invoke() }
                        .align(Alignment.CenterHorizontally)
                )
                {
                    Text(
                        text = stringResource(2132018903),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.neutral
                    )
                }
            } else {
                // Cancelable layout: only the payment method follows, then spacing to close the
                // card.
                InfoRow(
                    labelId = 2132018932,
                    value = order.paymentMethodDisplayName
                )
                Spacer(Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Emits a label and a value straight into the caller's layout, with no container of its own, so
 * both stack inside the caller's Column. valueId takes precedence over value. actionContent is
 * used only when both are null. For example, value = "" still counts as present and shows an empty
 * line instead of the action content.
 */
@Composable
fun InfoRow(
    @StringRes labelId: Int,
    @StringRes valueId: Int? = null,
    value: String? = null,
    actionContent: (@Composable (Modifier) -> Unit)? = null
) {
    // valueId wins over value; the empty fallback is never displayed, because the else case routes
    // to actionContent below.
    val displayValue = when {
        valueId != null -> stringResource(valueId)
        value != null -> value
        else -> ""
    }
    val rowModifier = Modifier
        .padding(start = 24.dp, end = 24.dp)
        .fillMaxWidth()
    Text(
        text = stringResource(labelId),
        modifier = rowModifier.padding(top = 24.dp),
        textAlign = TextAlign.Start,
        style = TextStyles.label
    )

    // This checks for presence, not emptiness, so empty strings take this branch.
    if (valueId != null || value != null) {
        Text(
            text = displayValue,
            modifier = rowModifier.padding(top = 2.dp),
            textAlign = TextAlign.Start,
            style = TextStyles.body
        )
    } else {
        // actionContent gets the same side and top padding as a value would, so custom content
        // lines up with plain values.
        actionContent?.invoke(rowModifier.padding(top = 2.dp))
    }
}

/**
 * Entry card for one list entry. Non-null invitationData takes precedence: it draws an invitation
 * card and returns, ignoring the order. Otherwise the order state chooses among three layouts.
 * ACTIVE and COLLECTION_DELEGATED get a ticket-shaped OrderDetails card. COLLECTION_OFFERED gets
 * OrderCard. Every other state, or a null order, gets a coloured rounded card with a state label.
 */
@Composable
fun OrderListItem(
    timeLeftMillis: Long? = null,
    isActive: Boolean? = null,
    swipeState: MutableState<Boolean>? = null,
    isCancelable: Boolean,
    isPickedUp: Boolean,
    order: Order? = null,
    invitation: Invitation? = null,
    invitationData: OrderDataForInvitation? = null,
    dialogState: MutableState<Boolean>? = null,
    onContactClick: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    onStoreClick: (() -> Unit)? = null,
    onJustifiedCancelClick: (() -> Unit)? = null,
    onAcceptInvitationClick: (() -> Unit)? = null,
    onRegisterToStoreClick: (() -> Unit)? = null,
    onSupportClick: (() -> Unit)? = null,
    isExpanded: MutableState<Boolean>? = null,
    onInventoryClick: (() -> Unit)? = null,
    onExtraChargeClick: (() -> Unit)? = null,
    isProcessing: Boolean = false,
    justifyCancelTimes: MutableState<Int>? = null
) {
    val density = LocalDensity.current
    // Converted to pixels because GenericShape draws in pixel coordinates.
    val cornerRadius = with(density) { 12.dp.toPx() }
    // Vertical position of the side notches. It is lower (140dp) for a delegated, non-cancelable
    // order and 80dp otherwise. At density 2.0 that is 280px or 160px, with a 24px notch radius.
    val notchOffset = if (order?.state == OrderState.COLLECTION_DELEGATED && !isCancelable) {
        with(density) { 140.dp.toPx() }
    } else {
        with(density) { 80.dp.toPx() }
    }
    // Card outline with half-circle cut-outs on both sides at notchOffset
    val ticketShape = remember(notchOffset, cornerRadius) {
        // Path order: the top edge, then down the right side to just above the notch. Next comes
        // the right arc, down to the bottom-right corner, across the bottom, and up the left side
        // to just below the notch. Last are the left arc and close. The shape is remembered on
        // notchOffset and cornerRadius; size comes per draw.
        GenericShape { size, _ ->
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            // Stops one radius above the notch centre so the arc starts at its top point.
            lineTo(size.width, notchOffset - cornerRadius)
            // The rect is a square of side 2r centred on the right edge at notchOffset. Starting
            // at 270 degrees (top) and sweeping -180 passes through 180 (leftmost), so the cut
            // bulges inward. For width 1000px, notch 160px and r 24px, it spans y 136 to 184 and
            // reaches x 976.
            arcTo(Rect(Offset(size.width, notchOffset), cornerRadius), 270f, -180f, false)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // Stops one radius below the notch centre, where the left arc begins.
            lineTo(0f, notchOffset + cornerRadius)
            // Starts at 90 degrees (bottom) and sweeps -180 through 0 (rightmost point, at x = r),
            // giving an inward half circle on the left edge.
            arcTo(Rect(Offset(0f, notchOffset), cornerRadius), 90f, -180f, false)
            // Closes from the top of the left notch straight up to the origin.
            close()
        }
    }

    // Invitation cards reuse the ticket shape and always pass isLoading as false.
    if (invitationData != null) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = ticketShape,
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            InvitationDetails(invitationData, onAcceptInvitationClick, false)
        }
        return
    }

    when (order?.state) {
        // Open orders: ticket shape with elevation, body from OrderDetails.
        OrderState.ACTIVE, OrderState.COLLECTION_DELEGATED -> {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = ticketShape,
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                OrderDetails(
                    timeLeftMillis,
                    isActive,
                    order,
                    onContactClick,
                    onStoreClick,
                    onInventoryClick,
                    isExpanded,
                    onExtraChargeClick,
                    isProcessing,
                    justifyCancelTimes
                )
            }
        }
        // Offered collections use a plain rounded card when cancelable, and the ticket shape
        // otherwise.
        OrderState.COLLECTION_OFFERED -> {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = if (isCancelable) RoundedCornerShape(12.dp) else ticketShape,
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                if (order != null) {
                    OrderCard(
                        order,
                        isCancelable,
                        isActive,
                        timeLeftMillis,
                        onStoreClick,
                        onContactClick,
                        onRegisterToStoreClick,
                        onExtraChargeClick,
                        isExpanded,
                        isProcessing,
                        justifyCancelTimes
                    )
                }
            }
        }
        else -> {
            // Container colour by outcome. Any other state, including REFUNDED or a null order,
            // falls to the background colour.
            val containerColor = when (order?.state) {
                OrderState.CANCELLED_BY_USER -> AppColors.warning
                OrderState.CANCELLED_BY_STORE,
                OrderState.CANCELLED_BY_SYSTEM,
                OrderState.EXPIRED,
                OrderState.COLLECTION_EXPIRED -> AppColors.neutral
                OrderState.REDEEMED -> AppColors.success
                else -> AppColors.background
            }
            // Closed-state cards use a larger 16dp radius and no elevation override.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = containerColor)
            ) {
                Column {
                    // The state badge needs a non-null order. A null order still renders
                    // OrderDetails, which tolerates null and shows empty or fallback values.
                    if (order != null) {
                        Row(
                            modifier = Modifier.padding(start = 24.dp, top = 12.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Icon and title are emitted as siblings inside this Row.
                            OrderStateLabel(order.state, isCancelable, isPickedUp)
                        }
                    }
                    OrderDetails(
                        timeLeftMillis,
                        isActive,
                        order,
                        onContactClick,
                        onStoreClick,
                        onInventoryClick,
                        isExpanded,
                        onExtraChargeClick,
                        isProcessing,
                        justifyCancelTimes
                    )
                }
            }
        }
    }
}

/**
 * Card body for all order states and for a null order. The isCharity, isDonation and isSeltaRia
 * flags, together with the state, choose the rows. It shows a header and title/subtitle, then a
 * pickup row and an item row. Closed states then show an inventory link, payment rows and a
 * rating. ACTIVE, COLLECTION_OFFERED and COLLECTION_DELEGATED instead show collection info and a
 * divider; ACTIVE and COLLECTION_OFFERED also get the time-left section and countdown card.
 */
@Composable
fun OrderDetails(
    timeLeftMillis: Long?,
    isActive: Boolean?,
    order: Order?,
    onContactClick: (() -> Unit)?,
    onStoreClick: (() -> Unit)?,
    onInventoryClick: (() -> Unit)? = null,
    isExpanded: MutableState<Boolean>?,
    onExtraChargeClick: (() -> Unit)?,
    isProcessing: Boolean,
    justifyCancelTimes: MutableState<Int>?
) {
    // Needed by the DateFormatter calls for day, date and time text.
    val context = LocalContext.current
    var timeLeft: String by remember { mutableStateOf("") }
    val pickupEndTime = order?.pickupInterval?.intervalEnd?.let { DateFormatter.parseToMillis(it) }
    val remainingMillis = pickupEndTime?.let { it - System.currentTimeMillis() }
    // A null order makes all three flags false, so it follows the plain order layout.
    val isSeltaRia = order?.isSeltaRia ?: false
    val isCharity = order?.isCharity ?: false
    val isDonation = order?.isDonation ?: false
    // Same offset-based rule as in OrderCard; a null order gives a null zone, which counts as the
    // device zone, so this is false.
    val showTimeLeft = !isDeviceTimeZone(order?.storeTimeZone) &&
        (order?.state == OrderState.ACTIVE || order?.state == OrderState.COLLECTION_DELEGATED)
    // Same countdown mechanics as OrderCard: keyed on the order, fixed one-second decrements,
    // cleared at zero.
    LaunchedEffect(order) {
        launch {
            var remaining = remainingMillis ?: return@launch
            while (remaining > 0) {
                timeLeft = DateUtils.formatElapsedTime(remaining / 1000)
                delay(1000)
                remaining -= 1000
            }
            timeLeft = ""
        }
    }
    Column {
        // Charity cards drop the top spacer.
        if (!isCharity) {
            Spacer(Modifier.height(12.dp))
        }
        val rowModifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth()
        Spacer(Modifier.size(24.dp))
        Column {
            // A null order also passes this check, so StoreHeader draws with empty texts.
            if (order?.state != OrderState.ACTIVE) {
                StoreHeader(onStoreClick, order, rowModifier)
            }
            // Charity uses the status title and the ACTIVE state uses a fixed label. Other states
            // use the status subtitle. Uppercasing with Locale.ROOT gives the same result whatever
            // the device language is. An unmapped state gives "", and a null order or state gives
            // null, which SplitTextRow omits.
            val title: String? = if (isCharity) {
                order?.state?.let { state ->
                    getStatusTitleId(state)?.let { stringResource(it).uppercase(Locale.ROOT) } ?: ""
                }
            } else if (order?.state == OrderState.ACTIVE) {
                stringResource(2132018926)
            } else {
                order?.state?.let { state ->
                    getStatusSubtitleId(state, isDonation)?.let { stringResource(it).uppercase(Locale.ROOT) } ?: ""
                }
            }
            // Charity cards have no right-hand label. Closed states choose by isDonation, and open
            // states by isSeltaRia.
            val subtitle: String? = if (isCharity) {
                null
            } else if (order?.state != OrderState.ACTIVE && order?.state != OrderState.COLLECTION_OFFERED) {
                if (isDonation) stringResource(2132018936) else stringResource(2132018930)
            } else {
                stringResource(if (isSeltaRia) 2132018927 else 2132018935)
            }
            // Null parts are omitted, so the title may stand alone.
            SplitTextRow(rowModifier, title, subtitle)

            // A live countdown replaces the pickup value only for ACTIVE isSeltaRia orders. The
            // caption follows the zone check directly, not showTimeLeft.
            if (isSeltaRia && order?.state == OrderState.ACTIVE) {
                LabelValueRow(
                    modifier = rowModifier,
                    leftText = DateFormatter.formatPickupDay(context, order?.pickupInterval?.intervalStart),
                    value = timeLeft,
                    highlight = !isDeviceTimeZone(order?.storeTimeZone),
                    valueStyle = TextStyles.countdown
                )
            } else {
                val pickupDate = DateFormatter.formatDate(context, order?.pickupInterval?.intervalStart)
                // Closed states show a state-specific value instead of a pickup range. Charity
                // orders show the cancellation or refund time, the redemption time, or an em dash
                // for other states. Donations show the price, and other orders show the order id.
                val pickupValue = if (order?.state != OrderState.ACTIVE && order?.state != OrderState.COLLECTION_DELEGATED) {
                    if (isCharity) {
                        when (order?.state) {
                            OrderState.CANCELLED_BY_USER,
                            OrderState.CANCELLED_BY_STORE,
                            OrderState.REFUNDED,
                            OrderState.CANCELLED_BY_SYSTEM -> DateFormatter.formatTime(context, order?.cancelledOrRefundedAtUtc)
                            OrderState.REDEEMED -> DateFormatter.formatTime(context, order?.redeemedAtUtc)
                            else -> "\u2014"
                        }
                    } else if (isDonation) {
                        DistanceFormatter.formatPrice(order?.totalPrice, 1)
                    } else {
                        order?.orderId?.value
                    }
                } else {
                    // The first argument true selects device-local times; otherwise times are
                    // shown in the store zone with a GMT offset label.
                    formatPickupTime(isDeviceTimeZone(order?.storeTimeZone), order?.pickupInterval, order?.storeTimeZone)
                }
                LabelValueRow(
                    modifier = rowModifier,
                    leftText = pickupDate,
                    value = pickupValue,
                    highlight = showTimeLeft && !isDonation
                )
            }

            // Charity gets a single left label; donations get no heading row at all.
            if (isCharity) {
                SplitTextRow(rowModifier.padding(top = 24.dp), stringResource(2132017418))
            } else if (!isDonation) {
                SplitTextRow(
                    rowModifier.padding(top = 24.dp),
                    stringResource(2132018934),
                    stringResource(2132018936)
                )
            }

            // Donations skip the item row entirely.
            if (!isDonation) {
                // Charity shows a plural quantity phrase chosen by quantity; other orders use the
                // item name.
                val quantityText = if (isCharity && order?.quantity != null) {
                    pluralStringResource(2131886097, order.quantity)
                } else {
                    order?.itemName.toString()
                }
                val value = if (isCharity) {
                    // Charity shows only the last four characters of the order id, uppercased in
                    // the current locale. For example, "ab12cd34" shows as "CD34".
                    order?.orderId?.value?.takeLast(4)?.toUpperCase(TextLocale.current)
                } else {
                    DistanceFormatter.formatPrice(order?.totalPrice, 1)
                }
                LabelValueRow(
                    modifier = rowModifier.padding(top = 2.dp),
                    leftText = stringResource(2132018929, order?.quantity.toString(), quantityText),
                    value = value,
                    highlight = false
                )
            }

            // Closed states: any state other than the three open ones, including a null state.
            if (order?.state != OrderState.ACTIVE &&
                order?.state != OrderState.COLLECTION_OFFERED &&
                order?.state != OrderState.COLLECTION_DELEGATED
            ) {
                // The inventory link appears only when the order reports products.
                if (order != null && order.additionalOrderInformation?.hasProducts == true) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                            .composed { clickable { onInventoryClick?.invoke() } }
                    ) {
                        Text(
                            text = stringResource(2132017417),
                            modifier = Modifier.align(Alignment.CenterStart),
                            style = TextStyles.link.copy(fontWeight = FontWeight.SemiBold)
                        )
                        Image(
                            painter = painterResource(2131231232),
                            contentDescription = "Donation inventory arrow",
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.CenterEnd),
                            colorFilter = ColorFilter.tint(AppColors.iconTint)
                        )
                    }
                }
                // Payment rows are skipped for invitation orders and charity orders.
                if (order?.invitationId == null && order != null && !order.isCharity) {
                    // A single payment method shows one row. Split payments or any voucher amount
                    // show the external-provider and voucher breakdown.
                    if (!order.hasMultiplePayments && order.totalPricePaidWithVoucher == null) {
                        InfoRow(
                            labelId = 2132018932,
                            value = order.paymentMethodDisplayName
                        )
                    } else {
                        PaymentBreakdown(
                            order.paymentMethodDisplayName,
                            order.totalPricePaidWithExternalProvider,
                            order.totalPricePaidWithVoucher
                        )
                    }
                }
                // Stars render only for rated orders, with a missing rating shown as 0.
                if (order != null && order.isRated) {
                    Row(modifier = Modifier.padding(top = 16.dp)) {
                        StarRating(rating = order.overallRating ?: 0)
                    }
                }
                // Padding on a Spacer makes it 48dp in each direction, closing the card with
                // bottom space.
                Spacer(Modifier.padding(24.dp))
            } else {
                // Open states: charity shows collection info and the inventory link; others show
                // packaging, collection and handling rows.
                if (isCharity) {
                    // Uses actionContent rather than value, so the text gets body style through
                    // the caller-supplied lambda.
                    if (!order?.itemCollectionInfo.isNullOrEmpty()) {
                        InfoRow(
                            labelId = 2132017414,
                            actionContent = { modifier ->
                                Text(
                                    text = order?.itemCollectionInfo ?: "",
                                    modifier = modifier,
                                    style = TextStyles.body
                                )
                            }
                        )
                    }
                    // Same inventory link as the closed-state branch, here for open charity
                    // orders.
                    if (order?.additionalOrderInformation?.hasProducts == true) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                                .composed { clickable { onInventoryClick?.invoke() } }
                        ) {
                            Text(
                                text = stringResource(2132017417),
                                modifier = Modifier.align(Alignment.CenterStart),
                                style = TextStyles.link.copy(fontWeight = FontWeight.SemiBold)
                            )
                            Image(
                                painter = painterResource(2131231232),
                                contentDescription = "Donation inventory arrow",
                                modifier = Modifier
                                    .size(40.dp)
                                    .align(Alignment.CenterEnd),
                                colorFilter = ColorFilter.tint(AppColors.iconTint)
                            )
                        }
                    }
                } else {
                    // With a null order the comparison is null != UNKNOWN, which is true. The row
                    // then gets a null valueId and null value, so only its label shows.
                    if (order?.packagingOption != PackagingOptions.UNKNOWN) {
                        InfoRow(
                            labelId = 2132018931,
                            valueId = order?.packagingOption?.stringId
                        )
                    }
                    // Null and empty strings both skip the row.
                    order?.itemCollectionInfo?.takeIf { it.isNotEmpty() }?.let {
                        InfoRow(
                            labelId = 2132018924,
                            value = order.itemCollectionInfo
                        )
                    }
                    order?.foodHandlingInstruction?.takeIf { it.isNotEmpty() }?.let {
                        InfoRow(
                            labelId = 2132018928,
                            value = order.foodHandlingInstruction
                        )
                    }
                }
                // The divider separates details from the time-left section for every open state.
                SectionDivider()
                // The time-left and countdown sections are limited to ACTIVE and
                // COLLECTION_OFFERED; COLLECTION_DELEGATED ends at the divider.
                if (order?.state == OrderState.ACTIVE || order?.state == OrderState.COLLECTION_OFFERED) {
                    ShowOrderTimeLeft(
                        timeLeftMillis,
                        order?.orderType,
                        isActive,
                        onContactClick,
                        Modifier.expandable(isExpanded)
                    )
                    CountdownCard(
                        isProcessing,
                        timeLeftMillis,
                        isActive,
                        onExtraChargeClick,
                        justifyCancelTimes = justifyCancelTimes
                    )
                }
            }
        }
    }
}

/**
 * Body of an invitation card. A FLASH_SALES order type replaces the pickup range with a live
 * countdown to the interval end. Other types show the pickup range in device or store time. A
 * caption appears when the store offset differs from the device's. Rows are built inline with
 * weighted Text pairs, and the accept button reflects isLoading.
 */
@Composable
fun InvitationDetails(
    invitation: OrderDataForInvitation,
    onAcceptClick: (() -> Unit)?,
    isLoading: Boolean
) {
    val context = LocalContext.current
    // isSeltaRia is derived from the order type here, unlike the order bodies, which read a flag
    // from the order.
    val isSeltaRia = invitation.orderType == OrderType.FLASH_SALES
    var timeLeft: String by remember { mutableStateOf("") }
    val pickupEndTime = invitation.pickupInterval?.intervalEnd?.let { DateFormatter.parseToMillis(it) }
    val remainingMillis = pickupEndTime?.let { it - System.currentTimeMillis() }
    // Keyed on the invitation; same one-second countdown as the order bodies, cleared at the
    // interval end.
    LaunchedEffect(invitation) {
        launch {
            var remaining = remainingMillis ?: return@launch
            while (remaining > 0) {
                timeLeft = DateUtils.formatElapsedTime(remaining / 1000)
                delay(1000)
                remaining -= 1000
            }
            timeLeft = ""
        }
    }
    Column {
        Spacer(Modifier.height(12.dp))
        val rowModifier = Modifier
            .padding(start = 24.dp, end = 24.dp)
            .fillMaxWidth()
        Spacer(Modifier.size(24.dp))
        Column {
            // Two equal-weight columns: the label on the left, and on the right a label chosen by
            // isSeltaRia.
            Row(modifier = rowModifier) {
                Text(
                    text = stringResource(2132018926),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = TextStyles.label
                )
                Text(
                    text = stringResource(if (isSeltaRia) 2132018927 else 2132018935),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = TextStyles.label
                )
            }
            Row(modifier = rowModifier.padding(top = 2.dp)) {
                Text(
                    text = DateFormatter.formatPickupDay(context, invitation.pickupInterval?.intervalStart),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = TextStyles.body
                )
                // Computed on every composition, even when the countdown is shown instead.
                val pickupTime = formatPickupTime(
                    isDeviceTimeZone(invitation.storeInfo.storeTimezone),
                    invitation.pickupInterval,
                    invitation.storeInfo.storeTimezone
                )
                // The right half stacks the value and an optional caption, both end-aligned.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    if (isSeltaRia) {
                        Text(
                            text = timeLeft,
                            textAlign = TextAlign.End,
                            style = TextStyles.countdown
                        )
                    } else {
                        Text(
                            text = pickupTime,
                            textAlign = TextAlign.End,
                            style = TextStyles.body
                        )
                    }
                    // Caption under the value whenever the store zone's current offset differs
                    // from the device's.
                    if (!isDeviceTimeZone(invitation.storeInfo.storeTimezone)) {
                        Text(
                            text = stringResource(2132018947),
                            textAlign = TextAlign.End,
                            style = TextStyles.caption
                        )
                    }
                }
            }
            Row(modifier = rowModifier.padding(top = 24.dp)) {
                Text(
                    text = stringResource(2132018934),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    style = TextStyles.label
                )
            }
            // The item line is cut to one line with an ellipsis.
            Row(modifier = rowModifier.padding(top = 2.dp)) {
                Text(
                    text = stringResource(
                        2132018929,
                        invitation.quantity.toString(),
                        invitation.itemInfo.itemName.toString()
                    ),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body
                )
            }
            SectionDivider()
            // isLoading is passed through so the button can show progress.
            AcceptInvitationButton(onAcceptClick, isLoading)
        }
    }
}

/**
 * Two equal-weight columns: body text on the left, and on the right an end-aligned value with an
 * optional caption. It adds its own 2dp top padding after the caller's modifier. Callers that
 * already pass padding(top = 2.dp) therefore get 4dp. A null value leaves the right half empty and
 * suppresses the caption even when highlight is true.
 */
@Composable
fun LabelValueRow(
    modifier: Modifier,
    leftText: String,
    value: String? = null,
    highlight: Boolean = false,
    valueStyle: TextStyle? = null
) {
    Row(modifier = modifier.padding(top = 2.dp)) {
        Text(leftText, modifier = Modifier.weight(1f), textAlign = TextAlign.Start, style = TextStyles.body)
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            if (value != null) {
                TextWrapper {
                    // A null valueStyle falls back to the ambient text style.
                    Text(
                        text = value,
                        textAlign = TextAlign.End,
                        style = valueStyle ?: LocalTextStyle.current
                    )
                }
                // Caption under the value, shown only when highlight is true.
                if (highlight) {
                    Text(
                        text = stringResource(2132018947),
                        textAlign = TextAlign.End,
                        style = TextStyles.caption
                    )
                }
            }
        }
    }
}

/**
 * Label row. The left text takes only its own width; the right text takes the remaining width,
 * end-aligned and on a single line. Either side may be null and is then omitted. With only a right
 * part, it still fills the row and aligns to the end.
 */
@Composable
fun SplitTextRow(
    modifier: Modifier,
    left: String? = null,
    right: String? = null
) {
    Row(modifier = modifier) {
        if (left != null) {
            Text(text = left, textAlign = TextAlign.Start, style = TextStyles.label)
        }
        if (right != null) {
            Text(
                text = right,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                maxLines = 1,
                style = TextStyles.label
            )
        }
    }
}

/**
 * Emits a heading and two lines into the caller's layout. Each line has a plain prefix and an
 * emphasised formatted price. OrderDetails passes the external-provider amount as value and the
 * voucher amount as total.
 */
@Composable
fun PaymentBreakdown(description: String?, value: Price?, total: Price?){
    val rowModifier = Modifier
        .padding(start = 24.dp, end = 24.dp)
        .fillMaxWidth()
    Text(
        text = stringResource(2132017512),
        modifier = rowModifier.padding(top = 24.dp),
        textAlign = TextAlign.Start,
        style = TextStyles.label
    )
    Text(
        text = buildAnnotatedString {
            // The description is interpolated directly before the colon.
            append("$description: ")
            withStyle(TextSpans.emphasis) {
                append(DistanceFormatter.formatPrice(value, 1))
            }
        },
        modifier = rowModifier.padding(top = 2.dp),
        textAlign = TextAlign.Start,
        style = TextStyles.body
    )
    Text(
        text = buildAnnotatedString {
            // The second line's label comes from a resource, joined with ": " before the
            // emphasised amount.
            append(stringResource(2132019490) + ": ")
            withStyle(TextSpans.emphasis) {
                append(DistanceFormatter.formatPrice(total, 1))
            }
        },
        modifier = rowModifier.padding(top = 2.dp),
        textAlign = TextAlign.Start,
        style = TextStyles.body
    )
}

/**
 * Emits an optional icon and an optional title as siblings into the caller's Row. Each comes from
 * its own mapping, so states with no entry emit nothing for that part. REDEEMED has three titles.
 * For example, not picked up and cancelable gives the first, picked up gives the second whatever
 * isCancelable is, and neither gives the third.
 */
@Composable
fun OrderStateLabel(state: OrderState, isCancelable: Boolean, isPickedUp: Boolean) {
    // States grouped here share one icon; COLLECTION_OFFERED has a title but no icon.
    val iconId = when (state) {
        OrderState.CANCELLED_BY_USER, OrderState.REFUNDED -> 2131231655
        OrderState.CANCELLED_BY_STORE, OrderState.COLLECTION_EXPIRED -> 2131231737
        OrderState.CANCELLED_BY_SYSTEM -> 2131231751
        OrderState.REDEEMED -> 2131231676
        OrderState.EXPIRED -> 2131231750
        else -> null
    }
    if (iconId != null) {
        Image(painter = painterResource(iconId), contentDescription = null)
    }
    val titleId = when (state) {
        OrderState.COLLECTION_OFFERED -> 2132018895
        OrderState.CANCELLED_BY_USER, OrderState.REFUNDED -> 2132018847
        OrderState.CANCELLED_BY_STORE, OrderState.COLLECTION_EXPIRED -> 2132018851
        OrderState.CANCELLED_BY_SYSTEM -> 2132018853
        // isPickedUp is checked before isCancelable on the second test, so a picked-up order never
        // reaches the third option.
        OrderState.REDEEMED -> if (!isPickedUp && isCancelable) 2132018901 else if (isPickedUp) 2132018849 else 2132018900
        OrderState.EXPIRED -> 2132018852
        else -> null
    }
    if (titleId != null) {
        // 4dp start padding separates the title from the icon when both are present.
        Text(
            text = stringResource(titleId),
            modifier = Modifier.padding(start = 4.dp),
            style = TextStyles.badge
        )
    }
}

/**
 * Fixed icon and title, emitted as siblings into the caller's layout with the same spacing and
 * badge style as OrderStateLabel.
 */
@Composable
fun FallbackStateLabel() {
    Image(painter = painterResource(2131231075), contentDescription = null)
    Text(
        text = stringResource(2132018848),
        modifier = Modifier.padding(start = 4.dp),
        style = TextStyles.badge
    )
}

/**
 * Clickable row: a circular 48dp store logo, then store name and item name, each cut to one line.
 * A null order gives empty texts and a null image model. The error image depends on whether the
 * order is a donation.
 */
@Composable
fun StoreHeader(
    onClick: (() -> Unit)?,
    order: Order?,
    modifier: Modifier
) {
    // The bottom padding is applied before clickable, so the 24dp gap is part of the tap area.
    Row(
        modifier = modifier
            .padding(bottom = 24.dp)
            .clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = order?.storeLogo?.currentUrl,
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(48.dp),
            error = painterResource(if (order != null && order.isDonation) 2131231042 else 2131231164)
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = order?.storeName ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.title
            )
            Text(
                text = order?.itemName ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.body
            )
        }
    }
}

/**
 * Maps a state to a title resource by the enum's declaration position, so the mapping follows the
 * order in which OrderState declares its constants. Unlisted positions give null, which
 * OrderDetails turns into an empty title.
 */
fun getStatusTitleId(state: OrderState): Int? {
    return when (state.ordinal) {
        0 -> 2132017415
        11 -> 2132017419
        2 -> 2132017419
        3, 4 -> 2132017420
        1 -> 2132017421
        else -> null
    }
}

/**
 * Maps a state to a subtitle resource by declaration position; one position depends on canCancel.
 * OrderDetails passes isDonation as canCancel. Unlisted positions give null, which OrderDetails
 * shows as an empty title.
 */
fun getStatusSubtitleId(state: OrderState, canCancel: Boolean): Int? {
    return when (state.ordinal) {
        11, 6, 2, 4, 5 -> 2132018933
        1 -> if (canCancel) 2132018850 else 2132018849
        else -> null
    }
}

/**
 * The first argument true formats start and end with device-local formatTime into a two-argument
 * string. False formats both in the given zone and adds a third "GMT" plus offset label. For
 * example, a zone at +02:00 now gives "GMT+02:00", while a zero offset prints as "GMTZ". A null
 * zone gives "-".
 */
@Composable
fun formatPickupTime(
    showTimeLeft: Boolean,
    interval: PickupInterval?,
    timeZone: String?
): String {
    val start = DateFormatter.formatTime(LocalContext.current, interval?.intervalStart)
    val end   = DateFormatter.formatTime(LocalContext.current, interval?.intervalEnd)
    val tzLabel = timeZone?.let {
        // ZoneId.of throws for an id it cannot parse, and this runs in both branches whenever
        // timeZone is non-null.
        val zone = ZoneId.of(it)
        // The offset is taken at the current instant, not at the pickup time, so it can differ
        // across a daylight-saving change.
        val offset = zone.rules.getOffset(Instant.now())
        "GMT$offset"
    }

    return if (showTimeLeft) {
        stringResource(2132018925, start, end)
    } else {
        stringResource(2132018819,
            DateFormatter.formatTimeInZone(interval?.intervalStart, timeZone),
            DateFormatter.formatTimeInZone(interval?.intervalEnd, timeZone),
            tzLabel ?: "-")
    }
}

/**
 * Compares current UTC offsets, not zone ids. Two different zones that share an offset right now,
 * such as Europe/Paris and Europe/Berlin, count as the device zone. A null zone returns true, and
 * an unparseable id throws from ZoneId.of.
 */
fun isDeviceTimeZone(orderTimeZone: String?): Boolean {
    // One instant is used for both offsets so they are compared at the same moment.
    val now = Instant.now()
    val orderOffset = orderTimeZone?.let {
        ZoneId.of(it).rules.getOffset(now)
    } ?: return true
    val deviceOffset = ZoneId.systemDefault().rules.getOffset(now)
    return deviceOffset == orderOffset
}
