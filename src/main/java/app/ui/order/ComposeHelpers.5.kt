package app.ui.order

import I0.I_2
import android.webkit.URLUtil
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import app.R
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import dialogs.AppDialog
import links.ReceiptLinkHandler
import popup.AnchoredPositionProvider
import theme.AppColors
import app.theme.TextStyles

/**
 * Composables for settings rows, popups, order receipt links and dialogs.
 */

/**
 * [drawableRes] is the string resource shown as the row title.
 */
@Composable
fun SettingsRow(
    drawableRes: Int,
    text: String?,
    isSwitchChecked: Boolean = false,
    isSwitchVisible: Boolean = false,
    isActionableIconVisible: Boolean = false,
    isClickable: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The icon tint follows the checked state, while the line colour follows whether the switch is
    // visible.
    val iconColor = if (isSwitchChecked) AppColors.highlight else AppColors.muted
    val lineColor = if (isSwitchVisible) AppColors.highlight else AppColors.muted
    Row {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = 2131231087),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(color = iconColor)
            )
            // vertical connector line below the icon
            if (!isActionableIconVisible && !isClickable) {
                // Padding comes before background here, so the drawn line is 53dp tall (57 minus 2
                // top and 2 bottom) inside a 57dp slot.
                Spacer(
                    modifier = Modifier
                        .width(2.dp)
                        .height(57.dp)
                        .padding(top = 2.dp, bottom = 2.dp)
                        .background(lineColor, shape = RoundedCornerShape(2.dp))
                )
            }
        }

        Column(modifier = Modifier.padding(start = 16.dp)) {
            Text(
                text = stringResource(id = drawableRes),
                style = TextStyles.rowTitle
            )
            Row {
                Text(
                    text = text ?: "",
                    style = TextStyles.captionQuinary
                )

                if (isActionableIconVisible) {
                    // The arrow is the only tap target in this row. With a null onClick, tapping
                    // it does nothing.
                    Image(
                        painter = painterResource(id = R.drawable.arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .clickable { onClick?.invoke() }
                    )
                }
            }
        }
    }
}

@Composable
fun PositionedPopup(
    bounds: Int,
    density: Int,
    show: MutableState<Boolean>,
    coordinates: LayoutCoordinates,
    yoff: Float,
    onDismissReq: () -> Unit
) {
    val localDensity = LocalDensity.current
    val popupWidth = remember { mutableFloatStateOf(0f) }
    val popupHeight = remember { mutableFloatStateOf(0f) }
    // The popup window is always composed; show only decides whether it has content.
    Popup(
        popupPositionProvider = AnchoredPositionProvider(coordinates),
        onDismissRequest = onDismissReq
    ) {
        if (show.value) {
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .padding(16.dp)
                    .offset(y = yoff.dp)
            ) {
                Text("")

            }
        }
    }
}

@Composable
fun OrderStateLinks(orderId: String, orderState: OrderState, links: List<String>?, onItemClick: ReceiptLinkHandler) {
    // Cancelled, refunded and active orders never show receipt links.
    if (orderState == OrderState.CANCELLED || orderState == OrderState.REFUNDED || orderState == OrderState.ACTIVE) return

    links?.let {
        // Any non-null list adds this spacer, even an empty one or one where no entry is a valid
        // URL. A null list adds nothing.
        Spacer(modifier = Modifier.height(24.dp))
        links.forEachIndexed { index, value ->
            val receiptLink = stringResource(id = app.R.string.link_circular_bag_receipt_hyper_link_text, index + 1)
            // Entries that URLUtil rejects are dropped without any placeholder.
            if (URLUtil.isValidUrl(value)) {
                OutlinedButton(
                    onClick = { onItemClick.onLinkClick(orderId, value, receiptLink) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(percent = 100),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = AppColors.container),
                    border = BorderStroke(1.8.dp, AppColors.border)
                ) {
                    Text(text = receiptLink)
                }
            }
        }
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
) {
    Button(onClick = onClick) {
        Text("")
    }
}

@Composable
fun VoucherList(vouchers: List<String>, cta: (String) -> Unit) {
    Spacer(modifier = Modifier.size(12.dp))
    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
        // Each voucher string is shown as-is and passed unchanged to cta when tapped.
        items(vouchers) { link ->
            Text(
                text = link,
                modifier = Modifier
                    .clickable { cta(link) }
            )
        }
    }
}

@Composable
fun OrderInfoCard(order: Order?, openPopup: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.container),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Text(
            text = "",
            style = TextStyles.body1Primary,
        )

    }
}

@Composable
fun ConfirmationDialog(showState: MutableState<Boolean>) {
    // The dialog stays up while showState is true. Both the button and an outside dismiss clear
    // it.
    if (showState.value) {
        AppDialog(
            titleRes = 2132018921,
            message = 2132018920,
            buttonTextRes = 2132018889,
            onButtonClick = { showState.value = false },
            onDismissRequest = { showState.value = false },
            iconRes = 2131231025
        )
    }
}

@Composable
fun InfoDialog(messageRes: Int, onDismiss: () -> Unit) {
    // This shows whenever it is composed. The caller hides it by leaving it out once onDismiss
    // runs.
    AppDialog(
        titleRes = 2132018899,
        message = messageRes,
        buttonTextRes = 2132018889,
        onButtonClick = onDismiss,
        onDismissRequest = onDismiss,
        iconRes = 2131231534
    )
}

fun I_2.isNotSuspended(): Boolean {
    val paragraphStyle = c?.b
    val match = if (paragraphStyle != null) I0.i_2(paragraphStyle.b) else null
    // Returns false only when c?.b is non-null and I0.i_2 gives a result whose a equals 1. A null
    // at either step counts as not suspended.
    return !(match != null && match.a == 1)
}
