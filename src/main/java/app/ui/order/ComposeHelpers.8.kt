package app.ui.order

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import apibase.ApiOptions
import apibase.ConnectionFailureListener
import apibase.ConnectionListener
import apiclient.ClientConfig
import apiclient.ServiceClient
import avatar.AvatarStyle
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.order.OrderType
import crashguard.CrashGuard
import theme.AppColors
import util.DateUtils2
import java.lang.reflect.Method

abstract class ComposeHelpers {

    abstract fun createConnection(
        context: Context,
        looper: Looper,
        config: ClientConfig,
        options: ApiOptions,
        connectionListener: ConnectionListener,
        failureListener: ConnectionFailureListener
    ): ServiceClient

    companion object {
        @JvmField
        val DismissKey: Int = 0

        @JvmField
        val ConfirmKey: Int = 0

        @JvmField
        val ButtonKey: Int = 0

        @JvmField
        val CONTENT_PADDING_DP: Int = 0

        @JvmField
        val BUTTON_HEIGHT_DP: Int = 0

        @JvmStatic
        fun getResourceNameOrUnknown(context: Context?, id: Int): String {
            return try {
                // A null context with a real id throws inside the try, as does an id with no entry
                // name. Both fall back to "?" plus the id, e.g. "?42", while View.NO_ID gives
                // "UNKNOWN".
                if (id != View.NO_ID) context!!.resources.getResourceEntryName(id) else "UNKNOWN"
            } catch (_: Exception) {
                "?" + id
            }
        }

        @Composable
        @JvmStatic
        fun showOrderCancelDetails(seconds: Long?, orderType: OrderType, isTypeUr: Boolean?, onClick: () -> Unit) {
            // Starts at 0 height, so the first frame draws a gradient with endY 0. onSizeChanged
            // then stores the real size and recomposes with the full span.
            var size by remember { mutableStateOf(IntSize(0, 0)) }
            // Vertical gradient spanning the measured height of the column
            val brush = Brush.verticalGradient(
                listOf(AppColors.gradientStart, AppColors.accent),
                startY = 0f,
                endY = size.height.toFloat()
            )
            Column(modifier = Modifier.background(brush).onSizeChanged { size = it }) {
                Spacer(modifier = Modifier.size(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ShowOrderTimeLeft(seconds, orderType, isTypeUr, onClick)
                }
            }
        }

        @Composable
        @JvmStatic
        fun showOrderCancellation(order: Order?, onClick: () -> Unit) {
            // A reinstated voucher is checked before the order state and wins over every state
            // branch. It is also the only path that passes true to showOptionalText. A null order
            // shows nothing.
            if (order != null && order.paymentState == PaymentState.VOUCHER_REINSTATED) {
                showLabel(
                    2132018824,
                    DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc)
                )
                showOptionalText(2132018843, order.cancelledOrRefundedAtUtc, order.expectedBankDays, true)
            } else if (order != null)
                when (order.state) {
                    OrderState.CANCELED -> {
                        when (order.cancellingEntity) {
                            CancellingEntity.BAKERY -> {
                                showLabel(2132018824, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                                showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                                // The action row appears only when a cancel or refund time exists.
                                // The label and text above still show without it.
                                order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }
                            }
                            CancellingEntity.USER -> {
                                showLabel(2132018826, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                                showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                                order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }

                            }
                            CancellingEntity.DELIVERECT -> {
                                // A support request time, when present, replaces the cancellation
                                // time and switches the label.
                                order.supportReqCreatedAtUtc?.let { showLabel(2132018842, DateUtils2.formatUtcDate(it)) } ?: showLabel(2132018825, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                                showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                                order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }
                            }
                            // A cancelled order with no cancelling entity shows nothing.
                            null -> Unit
                        }
                    }

                    OrderState.MISSED_PICKUP, OrderState.EXPIRED -> {
                        // Falls back to the cancellation time when no support request was made.
                        showLabel(2132018842, DateUtils2.formatUtcDate(order.supportReqCreatedAtUtc ?: order.cancelledOrRefundedAtUtc))
                        showOptionalText(2132018839, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                        order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }
                    }

                    else -> Unit
                }
        }

        /**
         * Looks up a public method by name and parameter types, returning null when it does not exist
         * or the lookup fails.
         */
        @JvmStatic
        fun findMethodOrNull(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
            // While CrashGuard reports this class as crashing, the lookup is skipped and null
            // returned, so no further reflection is tried.
            if (CrashGuard.isCrashing(ComposeHelpers::class.java)) {
                return null
            }
            return try {
                try {
                    clazz.getMethod(methodName, *args)
                } catch (e: NoSuchMethodException) {
                    null
                }
            } catch (e: Throwable) {
                CrashGuard.handle(ComposeHelpers::class.java, e)
                null
            }
        }

        @Composable
        @JvmStatic
        fun showAvatar(
            modifier: Modifier = Modifier,
            avatarStyle: AvatarStyle,
            selected: Boolean = false,
            contentDescription: String = "",
            sizeDp: Float = 48f,
            onClick: () -> Unit
        ) {
            Box(
                modifier = modifier
                    .size(sizeDp.dp)
                    .clip(CircleShape)
                    .composed {
                        // Wrapped in composed so each element that uses this modifier remembers
                        // its own interaction source. A null indication turns off the press
                        // ripple.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    }
                    .semantics { this.contentDescription = contentDescription }
            ) {
                // Selection ring drawn behind the avatar
                if (selected) {
                    // The outline fills the circle and the accent disc is inset 2dp, leaving a 2dp
                    // outline ring. The avatar below is inset 3dp, which leaves 1dp of accent
                    // between ring and avatar.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(AppColors.selectionOutline)
                    )
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxSize()
                            .clip(CircleShape)
                            .background(AppColors.accent)
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(3.dp)
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .clip(CircleShape)
                        .background(avatarStyle.backgroundColor)
                ) {
                    // An iconRes of 0 or below means no icon, and only the background circle is
                    // drawn. SrcIn tint recolours the icon's opaque pixels with iconTint.
                    if (avatarStyle.iconRes > 0) {
                        Image(
                            painter = painterResource(avatarStyle.iconRes),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            colorFilter = ColorFilter.tint(avatarStyle.iconTint, BlendMode.SrcIn)
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun getViewResourceName(v: View?): String {
            return try {
                // A null view or context gives "UNKNOWN", and so does an id with no entry name
                // (including View.NO_ID), through the catch. Unlike getResourceNameOrUnknown, the
                // id never appears in the result.
                v?.context?.resources?.getResourceEntryName(v.id) ?: "UNKNOWN"
            } catch (_: Exception) {
                "UNKNOWN"
            }
        }

        @JvmStatic
        fun callerLocation2(): String {
            val s = Throwable().getStackTrace()[1]
            return ".(" + s.getFileName() + ":" + s.getLineNumber() + ")"
        }
    }
}
