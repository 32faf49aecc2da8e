package i8

import Gc.BindingInflater
import O2.InfoDialog
import R.l0_2
import R7.ColorPalette
import R7.TextStyles
import S7.DateUtils2
import android.location.Location
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.core.view.forEach
import androidx.fragment.app.FragmentContainerView
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import java.lang.reflect.Field
import java.lang.reflect.Method
import v0.T_2

@Composable
fun ShowStateDialog(showState: MutableState<Boolean>) {
    // Both the button and dismissal clear the flag, which removes the dialog on the next
    // recomposition.
    if (showState.value) {
        InfoDialog(
            titleRes = 2132018893,
            messageRes = 2132018892,
            buttonTextRes = 2132018889,
            onMainButtonClick = { showState.value = false },
            onDismissRequest = { showState.value = false },
            iconRes = 2131231023
        )
    }
}

@Composable
fun DismissableDialog(onDismissReq: () -> Unit) {
    InfoDialog(
        titleRes = 2132018880,
        messageRes = 2132018879,
        buttonTextRes = 2132018889,
        onMainButtonClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231023
    )
}

@Composable
fun ConfirmationDialog(confirm: Boolean, mainBtnOnClick: () -> Unit, onDismissReq: () -> Unit) {
    // The confirm flag picks the title and message as a pair. The button text is the same in both
    // cases.
    val title = if (!confirm) 2132018835 else 2132018833
    val sub = if (!confirm) 2132018834 else 2132018832
    InfoDialog(
        titleRes = title,
        messageRes = sub,
        buttonTextRes = 2132018836,
        onMainButtonClick = { mainBtnOnClick() },
        onDismissRequest = onDismissReq
    )
}

@Composable
fun OrderHistoryItem(order: Order, onTrackParcelClicked: BindingInflater) {
    val context = LocalContext.current
    val time = DateUtils2.formatDateTime(context, order.timeOfPurchase)
    val quantityTitle = "${order.quantity} x ${order.itemName}"
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // These states share the same grouping as OrderStatusMessage. Any other state falls back to
    // the active colour.
    val color = when (order.state) {
        OrderState.ACTIVE,
        OrderState.SHIPPED,
        OrderState.DELIVERED -> ColorPalette.activeOrder
        OrderState.CANCELLED,
        OrderState.REFUNDED_OR_CANCELLED -> ColorPalette.cancelledOrder
        OrderState.REFUNDED,
        OrderState.AUTO_REFUNDED -> ColorPalette.refundedOrder
        else -> ColorPalette.activeOrder
    }
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = l0_2.D(color),
        content = {
            ItemRowContent(order, time, onTrackParcelClicked, quantityTitle)
        }
    )
}

@Composable
private fun ItemRowContent(
    order: Order,
    time: String,
    onTrackParcelClicked: BindingInflater,
    title: String
) {
    SectionTitle(text = title, subtitle = time, title = null, subtitle2 = null)
    OrderStatusMessage(order.state)
}

@Composable
fun ClickableTextRow(onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = { onClick() }),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231695),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorPalette.iconTint)
        )
        Text(
            text = stringResource(2132018723),
            modifier = Modifier.padding(top = 5.dp),
            style = TextStyles.body1Secondary
        )
    }
}

@Composable
fun StatusIndicator(visible: Boolean) {
    // The popup is always composed and anchored to the bottom-start corner. Only the visible flag
    // changes what it shows.
    Popup(alignment = Alignment.BottomStart) {
        AnimatedIconContent(visible = visible)
    }
}

@Composable
private fun SectionTitle(
    text: String,
    subtitle: String?,
    title: String?,
    subtitle2: String?
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // weight(1f) takes the remaining width, which pushes any trailing text to the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyles.overlinePrimary
        )
        // The title is shown only when subtitle2 is also present. ItemRowContent passes null for
        // both, so there only text and subtitle appear.
        if (title != null && subtitle2 != null) {
            Text(text = title, style = TextStyles.overlinePrimary)
        }
    }
    Spacer(Modifier.height(2.dp))
    Row(modifier = Modifier.fillMaxWidth()) {
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f),
                style = TextStyles.subtitle1Quinary
            )
        }
        if (subtitle2 != null) {
            Text(text = subtitle2, style = TextStyles.subtitle1Quinary)
        }
    }
}

@Composable
private fun OrderStatusMessage(state: OrderState) {
    if (state == OrderState.ACTIVE || state == OrderState.DELIVERED || state == OrderState.SHIPPED) {
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.infoBackground, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(2131231295),
                contentDescription = null
            )
            Text(
                text = stringResource(2132018504),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.body1Tertiary
            )
        }
    }
}

fun ViewGroup.wrapInLayout(): y1.k0_2 {
    return y1.k0_2(this, 0)
}

fun ViewGroup.visitFragmentContainers(composables: T_2) {
    when {
        // The search stops at a FragmentContainerView and does not descend into its children.
        // Other ViewGroups are searched depth-first.
        this is FragmentContainerView -> composables.invoke(this)
        else -> forEach {
            if (it is ViewGroup) it.visitFragmentContainers(composables)
        }
    }
}

object ComposeHelpers {
    private var fieldsMaskField: Field? = null
    private var speedAccuracyMask: Int? = null
    private var bearingAccuracyMask: Int? = null
    private var verticalAccuracyMask: Int? = null

    @JvmStatic
    fun getClassQuietly(className: String): Class<*>? {
        // When v8.a_2.b reports true for this class, it returns null without attempting the
        // lookup.
        if (v8.a_2.b(ComposeHelpers::class.java)) {
            return null
        }
        // A missing class yields null directly. Any other Throwable, such as an error from static
        // initialisation in Class.forName, is passed to v8.a_2.a, so this method never throws.
        return try {
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            v8.a_2.a(ComposeHelpers::class.java, e)
            null
        }
    }

    @JvmStatic
    fun getMethodQuietly(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (v8.a_2.b(ComposeHelpers::class.java)) {
            return null
        }
        return try {
            try {
                // getDeclaredMethod finds only methods declared on clazz itself, not inherited
                // ones, so those come back as null.
                clazz.getDeclaredMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            v8.a_2.a(ComposeHelpers::class.java, e)
            null
        }
    }

    // The first value goes into the high 32 bits, the second into the low 32 bits.
    @JvmStatic
    fun packInts(first: Int, second: Int): Long {
        // The mask keeps a negative second value from sign-extending over the high half. For
        // example, packInts(1, 2) gives 0x0000000100000002, and packInts(0, -1) gives
        // 0x00000000FFFFFFFF rather than -1.
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    @JvmStatic
    fun getFieldsMaskField(): Field {
        // The field is looked up once and cached. If the lookup throws NoSuchFieldException, the
        // cache stays null and the next call tries again.
        if (fieldsMaskField == null) {
            fieldsMaskField = Location::class.java.getDeclaredField("mFieldsMask")
            // mFieldsMask is private, so it must be made accessible before it can be read or
            // written.
            fieldsMaskField!!.isAccessible = true
        }
        return fieldsMaskField!!
    }

    @JvmStatic
    fun getBearingAccuracyMask(): Int {
        if (bearingAccuracyMask == null) {
            val declaredField = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
            declaredField.isAccessible = true
            // The mask is a static field, so it is read with a null receiver. The same caching and
            // retry-on-throw rule applies to all three mask getters.
            bearingAccuracyMask = declaredField.getInt(null)
        }
        return bearingAccuracyMask!!
    }

    @JvmStatic
    fun getSpeedAccuracyMask(): Int {
        if (speedAccuracyMask == null) {
            val declaredField = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
            declaredField.isAccessible = true
            speedAccuracyMask = declaredField.getInt(null)
        }
        return speedAccuracyMask!!
    }

    @JvmStatic
    fun getVerticalAccuracyMask(): Int {
        if (verticalAccuracyMask == null) {
            val declaredField = Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
            declaredField.isAccessible = true
            verticalAccuracyMask = declaredField.getInt(null)
        }
        return verticalAccuracyMask!!
    }

    // Describes the calling frame as ".(File:line) method()".
    @JvmStatic
    fun callSiteTag(): String {
        // Index 0 is this method, because the Throwable is created here, so index 1 is whoever
        // called callSiteTag. A missing file name prints as "null".
        val element = Throwable().stackTrace[1]
        return ".(" + element.fileName + ":" + element.lineNumber + ") " + element.methodName + "()"
    }
}
