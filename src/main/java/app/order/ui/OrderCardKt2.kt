/*
 * Renders one order as a clickable card whose subtitle, icon and highlight colour depend on the
 * order's state. A fixed, tinted icon is drawn over the card's right edge. OrderCard picks those
 * three values in a single when over the state and hands them to OrderCardContent inside a Card.
 * States the when does not list keep the neutral colour, no icon and no subtitle.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.util.StringFormatHelper
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState

@Composable
fun OrderCard(
    modifier: Modifier = Modifier,
    order: Order,
    onClick: () -> Unit = {}
) {
    val orderState = order.state

    // These defaults survive only for states that fall through to the empty else branch, so
    // OrderCardContent must accept a null icon and subtitle.
    var iconRes: Int? = null
    var subtitle: String? = null
    var highlightColor: Color = ColorPalette.neutral
    // Every branch reads LocalContext.current or stringResource, which is allowed only because the
    // when runs directly in composable scope; moving it into a plain helper would need those
    // values passed in.
    when (orderState) {
        OrderState.ACTIVE,
        OrderState.COLLECTION_OFFERED,
        OrderState.COLLECTION_DELEGATED -> {

            // pickupInterval and its bounds may be null, and the nulls are passed straight to the
            // formatters rather than skipping the subtitle.
            val pickupInterval = order.pickupInterval
            val dateIntervalStart = pickupInterval?.intervalStart
            val formattedDate = StringFormatHelper.formatDay(LocalContext.current, dateIntervalStart)
            val intervalTemplate = stringResource(R.string.orders_content_collect_interval)
            // The template's placeholders are filled in order: formatted day, then start time,
            // then end time of the pickup window.
            val formattedInterval =
                String.format(
                    intervalTemplate,
                    formattedDate,
                    StringFormatHelper.formatTime(LocalContext.current, pickupInterval?.intervalStart),
                    StringFormatHelper.formatTime(LocalContext.current, pickupInterval?.intervalEnd)
                )

            subtitle = formattedInterval
        }

        // SHIPPED and DELIVERED both show jd_shipped_subtitle with the purchase date. DELIVERED
        // hands the argument to stringResource, while SHIPPED formats the template with
        // String.format.
        OrderState.SHIPPED -> {
            val deliveredTemplate = stringResource(R.string.jd_shipped_subtitle)
            val formattedTime = StringFormatHelper.formatDate(LocalContext.current, order.timeOfPurchase)
            val formattedDelivered =
                String.format(deliveredTemplate, formattedTime)
            subtitle = formattedDelivered
        }

        OrderState.DELIVERED -> {
            subtitle = stringResource(
                R.string.jd_shipped_subtitle,
                StringFormatHelper.formatDate(LocalContext.current, order.timeOfPurchase)
            )
        }

        // Colour and icon always change together in the branches that set them: REDEEMED gets
        // success with the redeem icon.
        OrderState.REDEEMED -> {

            highlightColor = ColorPalette.success
            iconRes = R.drawable.ic_nav_me_redeem
            val redeemedTemplate = stringResource(R.string.orders_state_details_redeemed_date)
            val formattedTime = StringFormatHelper.formatDate(LocalContext.current, order.timeOfPurchase)
            val formattedRedeemed =
                String.format(redeemedTemplate, formattedTime)
            subtitle = formattedRedeemed
        }

        // The date shown is the purchase time, not the time of the refund, for both refund states.
        OrderState.REFUNDED,
        OrderState.AUTO_REFUNDED -> {

            highlightColor = ColorPalette.attention
            iconRes = R.drawable.ic_nav_me_refund
            val refundedTemplate = stringResource(R.string.orders_state_getting_refunded_subtitle)
            val formattedTime = StringFormatHelper.formatDate(LocalContext.current, order.timeOfPurchase)
            val formattedRefunded =
                String.format(refundedTemplate, formattedTime)
            subtitle = formattedRefunded
        }

        // Both cancellation states use the error colour and the cancelled icon, with the purchase
        // date in the subtitle.
        OrderState.REFUNDED_OR_CANCELLED,
        OrderState.CANCELLED -> {

            highlightColor = ColorPalette.error
            iconRes = R.drawable.ic_nav_me_cancelled
            val cancelledTemplate = stringResource(R.string.orders_state_details_cancelled_date)
            val formattedTime = StringFormatHelper.formatDate(LocalContext.current, order.timeOfPurchase)
            val formattedCancelled =
                String.format(cancelledTemplate, formattedTime)
            subtitle = formattedCancelled
        }

        // UNREDEEMED and NOT_COLLECTED use fixed strings with no date, differing only in icon and
        // text.
        OrderState.UNREDEEMED -> {

            highlightColor = ColorPalette.attention
            iconRes = R.drawable.ic_order_df_warning
            subtitle = stringResource(R.string.orders_state_reported_unredeemed)
        }

        OrderState.NOT_COLLECTED -> {

            highlightColor = ColorPalette.attention
            iconRes = R.drawable.ic_order_df_info
            subtitle = stringResource(R.string.orders_state_reported_notcollected)
        }

        else -> {
        }
    }

    // The Box aligns its children to CenterEnd, so the Image, declared after the Card, is drawn on
    // top of the card's right side instead of beside it.
    Box(
        modifier = modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd
    ) {

        // fillMaxWidth fills the Box's width inside its 16.dp horizontal padding, and clickable on
        // the card makes the whole card surface trigger onClick. RoundedCornerShape(0) gives
        // square corners.
        Card(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .clickable { onClick() },
            shape = RoundedCornerShape(0),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground)
        ) {
            OrderCardContent(
                modifier = Modifier,
                highlightColor = highlightColor,
                order = order,
                iconRes = iconRes,
                subtitle = subtitle
            )
        }

        // A null contentDescription marks the icon as decorative for accessibility. Its tint comes
        // from iconTint whatever the state, unlike the state-based highlightColor.
        Image(
            painter = painterResource(R.drawable.ic_order_df_states),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            alignment = Alignment.CenterEnd,
            colorFilter = ColorFilter.tint(ColorPalette.iconTint)
        )
    }
}
