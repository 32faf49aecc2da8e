package app.ui.order

import android.location.Location
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.FragmentContainerView
import Gc.BindingInflater
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.AnimatedIconContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.app.tgtg.model.remote.payment.Price
import java.lang.reflect.Field
import app.theme.AccentColor
import app.theme.HeaderBackground
import app.theme.HeaderTitleColor
import app.theme.HeaderTitleStyle
import app.theme.InputCursor
import app.theme.InputFocusedBorder
import app.theme.InputTextStyle
import app.theme.InputUnfocusedBorder
import theme.DialogSurfaceColor
import theme.HeadlineTextStyle
import theme.SurfaceColor
import F.q0_2
import F.s0_2
import I0.H_2
import R.j3_2
import R.l0_2
import T.R0_2
import T.S_2
import T.k0_2
import T.n_2
import T.*
import f0.c
import app.di2.ShowThanksCoroutine
import app.order.ui2.VisibilityContent
import app.theme.ColorPalette
import app.theme.TextStyles
import app.ui.orders.StateSetter
import s2.r_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.app.tgtg.R
import com.app.tgtg.model.remote.RewardSurveyInfo
import app.compose2.MaxHeightLinearLayout
import app.model.ImageLoader
import app.model.DateFormatter
import app.dordevio.RewardsNotRedeemedSurveyViewModel
import app.options.OptionItem
import app.badges.ui.OptionState
import app.dordevio.TextButtonLabel
import androidx.compose.runtime.currentComposer
import app.theme.Typography
import app.ui.common.Margins
import androidx.compose.foundation.border
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.compose.ComposeUtils
import app.format.displayValue
import app.format.formatArg
import app.format.hasValue
import app.torlania.viewmodel.TorlaNiaViewModel
import app.text.joinWithSpace
import com.app.tgtg.model.remote.order.Order
import java.util.Locale
import I0.I_2
import android.webkit.URLUtil
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.Popup
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import avatar.AvatarStyleInput
import com.app.tgtg.model.remote.order.OrderState
import dialogs.AppDialog
import links.ReceiptLinkHandler
import popup.AnchoredPositionProvider
import theme.AppColors
import util.DateUtils2
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import app.theme.AppTheme
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavHostController
import binding.BindingFactory
import compat.BundleSizes
import dialogs.ConfirmationDialog
import fragments.FragmentFinder
import androidx.core.graphics.PathParser.PathDataNode
import interop.HostView
import java.io.Serializable
import android.app.AppOpsManager
import android.graphics.Path
import android.os.Binder
import android.os.Process
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.core.app.AppOpsManagerCompat
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import dialog.AppAlertDialog
import graphics.PathSegment
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import theme.ButtonBackgroundColor
import theme.CardBackgroundColor
import v4.ApiResponse
import v4.ApiResponseBadRequest
import v4.ApiResponseFailure
import v4.ApiResponseSuccess
import v4.ApiResponseTimeout
import v4.ApiResponseTooLarge
import v4.ApiResponseTooManyRequests
import v4.ApiStatus

/**
 * Composables for price cards, dialogs, money input, rating bars and text
 * buttons, plus small parent-activity, resource-name and text-selection lookups.
 */

@JvmField
val VALUE_9 = 9

@JvmField
val VALUE_6 = 6

@JvmField
val VALUE_10 = 10

@JvmField
val VALUE_5 = 5

@JvmField
val VALUE_15 = 15

@JvmField
val VALUE_48 = 48

@JvmField
var cachedField: Field? = null

@JvmField
var cachedFirstInt: Int? = null

@JvmField
var cachedSecondInt: Int? = null

@JvmField
var cachedThirdInt: Int? = null

/**
 * Rounded, elevated card that runs onClick on tap and renders RatingBarItemsText for the given
 * price and index. The price may be null and is passed through unchanged, so the content
 * composable decides what a missing price looks like.
 */
@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    index: Int,
    price: Price?,
    onClick: () -> Unit
) {
    Card(
        // Click handling without a ripple indication
        modifier = modifier.composed {
            // composed lets remember run once per element, so the same MutableInteractionSource
            // survives recompositions instead of being created again on every pass.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = SurfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        RatingBarItemsText(price = price, index = index)
    }
}

/**
 * Resolves the Up-navigation target for an activity. The platform's own parentActivityIntent is
 * used when it exists. Otherwise the parent name is read from the manifest through
 * getParentActivityName, and null is returned when no parent is declared at all.
 */
fun getParentActivityIntent(activity: Activity): Intent? {
    val parentActivityIntent = activity.parentActivityIntent
    if (parentActivityIntent != null) {
        return parentActivityIntent
    }
    // A NameNotFoundException for the activity's own component is rethrown unchecked, so callers
    // never have to handle a checked exception here. A missing parent further down only logs and
    // returns null.
    val parentName = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    // The parent component is built in the activity's own package, using the name as the manifest
    // gives it after any relative prefix has been expanded.
    val target = ComponentName(activity, parentName)
    return try {
        // The parent's own parent decides the intent shape. If the parent declares none,
        // Intent.makeMainActivity gives a main, launcher-style intent for it. Otherwise a plain
        // intent with only the component set is used. With a chain A → B → C, asking from C finds
        // B, and because B has parent A, a plain component intent results.
        if (getParentActivityName(activity, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
    } catch (e: PackageManager.NameNotFoundException) {
        // This second lookup is the only tolerated failure: a declared parent that does not
        // resolve is logged and yields null rather than an exception.
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
        null
    }
}

/**
 * Full-width card holding two stacked buttons, wired to onClick and onDismiss. The bottom padding
 * uses a different dimension resource from the other three sides.
 */
@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(2131166122),
                top = dimensionResource(2131166122),
                end = dimensionResource(2131166122),
                bottom = dimensionResource(2131166127)
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = DialogSurfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            Button(onClick = onClick) {}
            Button(onClick = onDismiss) {}
        }
    }
}

/**
 * Same resolution as the Activity overload, without the platform shortcut. The parent component is
 * built in componentName's package, not in the context's package. A NameNotFoundException from
 * either lookup propagates to the caller.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
    val parentName = getParentActivityName(context, componentName) ?: return null
    val target = ComponentName(componentName.packageName, parentName)
    return if (getParentActivityName(context, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
}

/**
 * Scrollable column with a centred headline and one outlined text field labelled with the currency
 * text. The field is controlled: it shows money and reports each edit through onValueChanged, so
 * the caller must feed the new value back or typing has no visible effect.
 */
@Composable
fun MoneyInputField(
    money: String,
    currency: String,
    focusRequester: FocusRequester,
    onValueChanged: (String) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(2132018779),
            modifier = Modifier
                .padding(start = 32.dp, top = 42.dp, end = 32.dp)
                .align(Alignment.CenterHorizontally),
            style = HeadlineTextStyle.copy(textAlign = TextAlign.Center)
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp)
        ) {
            // The caller keeps focusRequester, so it can move focus into this field whenever it
            // chooses, but only while the field is in the composition.
            OutlinedTextField(
                value = money,
                onValueChange = onValueChanged,
                label = { Text(currency) },
                modifier = Modifier.focusRequester(focusRequester)
            )
        }
    }
}

/**
 * Reads the parent activity name of componentName, first from the manifest's parentActivityName
 * attribute and then from the legacy PARENT_ACTIVITY meta-data key. It returns null when neither
 * is present and throws NameNotFoundException when the component itself is unknown.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val packageManager = context.packageManager
    // The lookup flag value is chosen by SDK level in three bands: 29 and above, 24 to 28, and
    // below 24.
    val sdk = Build.VERSION.SDK_INT
    // Lookup flags depend on the platform version
    val activityInfo: ActivityInfo = packageManager.getActivityInfo(
        componentName,
        if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
    )
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    // metaData is null when the activity declares no meta-data, and that is treated the same as
    // having no parent.
    val metaData: BaseBundle = activityInfo.metaData ?: return null
    val parentName = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A value starting with '.' is relative to the app, so the context's package name is
    // prepended: ".Home" in package a.b becomes "a.b.Home". Any other value is returned as
    // written.
    return if (parentName[0] == '.') context.packageName + parentName else parentName
}

/**
 * A 40dp circular button showing its number. Selection swaps the background and text colours
 * between accent and surface, so the number stays readable in both states.
 */
@Composable
fun RatingStar(
    index: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Both colours go through animateColorAsState, so a change in selection fades instead of
    // jumping, and the two animations run in step.
    val backgroundColor by animateColorAsState(if (selected) AccentColor else SurfaceColor, label = "")
    val contentColor by animateColorAsState(if (selected) SurfaceColor else AccentColor, label = "")
    // Empty contentPadding stops the default button padding from squeezing the number inside the
    // small 40dp circle.
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .height(40.dp)
            .width(40.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        border = BorderStroke(1.dp, AccentColor),
        contentPadding = PaddingValues()
    ) {
        Text(text = index.toString(), color = contentColor)
    }
}

/**
 * Returns the selected part of the text, spans included. min and max are used so that a reversed
 * selection, with its anchor after its end, still gives a valid range. A collapsed cursor gives an
 * empty result.
 */
fun getSelectedText(value: TextFieldValue): AnnotatedString {
    val annotatedString = value.annotatedString
    val selection = value.selection
    return annotatedString.subSequence(selection.min, selection.max)
}

/**
 * Five stars spread across the full width and numbered 1 to 5. Only the star whose number equals
 * rating is highlighted, not every star up to it. A null rating, or one outside 1..5, highlights
 * none.
 */
@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int?,
    onRatingClick: (Int) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // index runs from 0 to 4, so starIndex is 1-based. Tapping the third star reports 3 to
        // onRatingClick.
        repeat(times = 5) { index ->
            val starIndex = index + 1
            RatingStar(
                index = starIndex,
                selected = rating != null && starIndex == rating,
                onClick = { onRatingClick(starIndex) }
            )
        }
    }
}

/**
 * -1 is the value of View.NO_ID, the id MotionLayout uses when none is set, and it maps to
 * "UNDEFINED". Any other id is looked up by entry name, which throws Resources.NotFoundException
 * when the id is unknown.
 */
fun getResourceName(id: Int, layout: MotionLayout): String {
    return if (id == -1) "UNDEFINED" else layout.context.resources.getResourceEntryName(id)
}

/**
 * Pill-shaped outlined button. When selected, its fill animates to the accent colour and its label
 * switches to the surface colour, so the text contrasts with either fill.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The colour animation is read inline through .value, so its state is tied to this call's
    // position in the composition.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = animateColorAsState(if (selected) AccentColor else SurfaceColor, label = "").value
        ),
        border = BorderStroke(2.dp, AccentColor)
    ) {
        Text(text = text, color = if (selected) SurfaceColor else AccentColor)
    }
}

/**
 * Returns at most maxChars characters after the selection's end, clamped to the text length. For
 * text of length 10, a selection ending at 8 and maxChars 5, the range is 8..10, which is two
 * characters.
 */
fun getTextAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val annotatedString = value.annotatedString
    val selection = value.selection
    return annotatedString.subSequence(
        selection.max,
        Math.min(selection.max + maxChars, value.annotatedString.text.length)
    )
}

// The file facade class, used as the key for the crash shield checks.
private val helpersClass: Class<*> = object {}.javaClass.enclosingClass

/**
 * Lays out two TextActionButtons in a row, the first wired to onNoClick and the second to
 * onYesClick. showMethod picks which one looks selected: false gives the first, true the second,
 * and null neither. It works on the composer directly and passes two explicit bitmasks: changed,
 * carrying per-parameter state from the caller, and defaults, marking parameters that were left
 * out.
 */
public fun YesNoDialog(
    modifier: Modifier,
    showMethod: Boolean?,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.a0(1980044317)
    // Bit 1 of defaults means modifier was omitted. Its slot in dirty is then forced to 6, and
    // Modifier is substituted below. Otherwise, if the caller left the slot at 0, the slot becomes
    // 4 or 2 depending on composerImpl.g(modifier). A non-zero slot from the caller is kept as
    // given.
    val modifierDefault = defaults and 1
    var dirty: Int
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Same scheme for showMethod in slot 0x30, giving 32 or 16. When it is omitted it becomes null
    // below, and neither button is highlighted.
    val showDefault = defaults and 2
    var actualShow = showMethod
    if (showDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(showMethod)) 32 else 16
    }
    // onYesClick and onNoClick use slots 0x180 and 0xc00. Each is tested with i() rather than g(),
    // giving 256 or 128 and 2048 or 1024 respectively.
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.i(onYesClick)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onNoClick)) 2048 else 1024
    }
    // 0x493 keeps bit 0 and the low bit of every slot. It equals 1170 (2 + 16 + 128 + 1024) only
    // when all four slots hold their low value and bit 0 is clear. For example, changed 0 with all
    // four checks false gives dirty 1170, so if G() also holds, U() runs and no buttons are
    // emitted on this pass.
    if ((dirty and 0x493) == 1170 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val modifierCompanion = Modifier
        // Defaults are applied only on this branch. On the skip branch, actualModifier and
        // actualShow keep whatever came in, and the restart lambda below passes those values back.
        if (modifierDefault != 0) {
            actualModifier = modifierCompanion
        }
        if (showDefault != 0) {
            actualShow = null
        }
        // Row: measure policy, layout node and content
        composerImpl.Z(693286680)
        val measurePolicy = q0_2.a(F.j_2.a, f0.a_2.j, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = A0.l_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(actualModifier)
        // If composerImpl.a is not a T.e_2, l0_2.t0() is called and a NullPointerException thrown,
        // so nothing after this point runs for such a composer.
        if (composerImpl.a !is T.e_2) {
            l0_2.t0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.n0()
        }
        l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setCompositeKeyHash = A0.l_2.f
        // The key hash is written when O is true, or when P() differs from the saved
        // compositeKeyHash. An unchanged hash is therefore not written again.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        K3.a_2.A(0, skippableContent, R0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = s0_2.a
        val buttonHeight = 40f
        val noModifier = rowScope.b(androidx.compose.foundation.layout.d_2.h(modifierCompanion, buttonHeight), 1.0f, true)
        val gap = 4f
        // Passing actualShow == false means a null actualShow highlights neither button.
        composerImpl.compose { TextActionButton(
            androidx.compose.foundation.layout.c_2.r(noModifier, 0.0f, 0.0f, gap, 0.0f, 11),
            l0_2.h1(2132018781, composerImpl), actualShow == false, onNoClick
        ) }
        composerImpl.compose { TextActionButton(
            androidx.compose.foundation.layout.c_2.r(
                rowScope.b(androidx.compose.foundation.layout.d_2.h(modifierCompanion, buttonHeight), 1.0f, true),
                gap, 0.0f, 0.0f, 0.0f, 14
            ),
            l0_2.h1(2132018811, composerImpl), actualShow == true, onYesClick
        ) }
        A.k_2.D(composerImpl, false, true, false, false)
    }
    // Runs after both branches. When x() returns a scope, its d field gets a lambda that calls
    // YesNoDialog again with the same callbacks, the resolved modifier and show value, and changed
    // with bit 0 set.
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = { restartComposer: n_2?, _: Int ->
            YesNoDialog(actualModifier, actualShow, onYesClick, onNoClick, restartComposer, changed or 1, defaults)
        }
    }
}

public fun getTextBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // The result is up to maxChars characters ending at selection.min. The start is clamped at
    // 0, so index 3 with maxChars 10 yields the range 0..3.
    return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
}

/**
 * Starts a ShowThanksCoroutine tied to show, then hands VisibilityContent(show, 0) as content to
 * Y0.l_2.b. As in YesNoDialog, the work runs directly against the composer, followed by a
 * self-calling restart lambda.
 */
@Suppress("UNCHECKED_CAST")
public fun ShowEffect(show: k0_2<Any?>, composer: n_2?, changed: Int) {
    val composerImpl = composer as s_2
    composerImpl.a0(-1933316669)
    // show has one slot, 0x6. It becomes 4 or 2 from g(show) unless the caller already filled it,
    // in which case changed is used as is.
    val dirty = if ((changed and 6) == 0) {
        (if (composerImpl.g(show)) 4 else 2) or changed
    } else {
        changed
    }
    // (dirty and 3) == 2 holds when bit 1 is set and bit 0 is clear. In that case, if G() is true,
    // U() replaces the whole body and neither the effect nor the content is touched.
    if ((dirty and 3) == 2 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val effectKey = Unit
        composerImpl.Z(-107194084)
        // invalid is true when show's slot holds 4. Then, or when P() returns the T.m_2.a marker,
        // a new ShowThanksCoroutine is built and stored with k0(). Otherwise the stored instance
        // is reused, so an unchanged show keeps the same block object.
        val invalid = (dirty and 0xe) == 4
        var effect = composerImpl.P()
        if (invalid || effect === T.m_2.a) {
            effect = ShowThanksCoroutine(show, null)
            composerImpl.k0(effect)
        }
        val block = effect as Function2<Any?, Any?, Any?>
        composerImpl.t(false)
        // The key passed to S_2.c is always Unit, so the key itself never differs between passes.
        // Only the block instance can change, and it does so only when show changes.
        S_2.c(effectKey, block, composerImpl)
        Y0.l_2.b(f0.a_2.g, 0L, null, null, Aa.b_2.K(composerImpl, -1257228288, VisibilityContent(show, 0)), composerImpl, 24582, 14)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = { restartComposer: n_2?, _: Int -> ShowEffect(show, restartComposer, changed or 1) }
    }
}

/**
 * Calls method reflectively on obj cast to clazz, spreading args into the call. Every failure
 * yields null. When v8.a_2.b(helpersClass) is true, nothing is invoked. IllegalAccessException and
 * InvocationTargetException are swallowed silently. Any other Throwable is passed to v8.a_2.a with
 * helpersClass first. A null obj is passed through uncast, as Method.invoke expects for static
 * methods.
 */
public fun invokeMethod(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? {
    if (v8.a_2.b(helpersClass)) {
        return null
    }
    try {
        // clazz.cast throws ClassCastException when obj is not an instance of clazz. That
        // exception reaches the outer catch and is reported through v8.a_2.a instead of being
        // swallowed.
        val target = if (obj != null) clazz.cast(obj) else obj
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            // reflection failures yield null
        } catch (e: InvocationTargetException) {
            // reflection failures yield null
        }
        return null
    } catch (t: Throwable) {
        v8.a_2.a(helpersClass, t)
        return null
    }
}

/**
 * Shows a tappable row with a text label and a tinted icon, but only while showCondition is true,
 * countdownMillis is a positive number and ready is non-null. Taps call onDismiss, and a
 * remembered StateSetter built from positionState is attached to the row's modifier. Like
 * YesNoDialog, it drives the composer directly using the changed and defaults bitmasks.
 */
@Suppress("UNCHECKED_CAST")
public fun CountdownCard(
    showCondition: Boolean,
    countdownMillis: Long?,
    ready: Boolean?,
    onDismiss: () -> Unit,
    modifier: Modifier,
    positionState: k0_2<Any?>,
    composer: n_2?,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as s_2
    composerImpl.a0(-1342149052)
    // Six slots: showCondition 0x6, countdownMillis 0x30, ready 0x180, onDismiss 0xc00, modifier
    // 0x6000 and positionState 0x30000. Each gets its higher value (4, 32, 256, 2048, 16384,
    // 131072) when its check is true and its lower value otherwise. A slot is set to all ones when
    // its defaults bit is set, and kept when the caller already filled it.
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(showCondition)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(countdownMillis)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(ready)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.i(onDismiss)) 2048 else 1024
    }
    val modifierDefault = defaults and 0x10
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.g(modifier)) 16384 else 8192
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.g(positionState)) 131072 else 65536
    }
    // 74898 is 0x12492, the sum of every slot's low value (2 + 16 + 128 + 1024 + 8192 + 65536).
    // With bit 0 also masked in, the skip path runs only when all six slots report their low
    // value, bit 0 is clear and G() holds.
    if ((0x12493 and dirty) == 74898 && composerImpl.G()) {
        composerImpl.U()
    } else {
        if (modifierDefault != 0) {
            actualModifier = Modifier
        }
        // Any failed gate ends early without emitting a row. For example, countdownMillis 0, a
        // negative value, or a null ready leaves the screen empty here. The restart lambda is
        // still registered before the return, exactly as on the normal path.
        if (!showCondition || countdownMillis == null || ready == null || countdownMillis <= 0L) {
            val earlyScope = composerImpl.x()
            if (earlyScope != null) {
                earlyScope.d = { restartComposer: n_2?, _: Int ->
                    CountdownCard(showCondition, countdownMillis, ready, onDismiss, actualModifier, positionState, restartComposer, changed or 1, defaults)
                }
            }
            return
        }
        val arrangement = F.j_2.e
        val verticalAlignment = f0.a_2.k
        val fillModifier = actualModifier.c(androidx.compose.foundation.layout.d_2.a)
        val padding = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.q(fillModifier, padding, 0f, padding, padding)
        composerImpl.Z(-319281121)
        // clickInvalid compares onDismiss's slot with 2048, its higher value. The click lambda
        // from K3.a_2.k is rebuilt only then, or when P() returns the T.m_2.a marker. Otherwise
        // the cached object from P() is reused.
        val clickInvalid = (dirty and 0x1c00) == 2048
        val cachedClick = composerImpl.P()
        val empty = T.m_2.a
        val onClick = (if (clickInvalid || cachedClick === empty) K3.a_2.k(9, onDismiss, composerImpl) else cachedClick) as Function0<Unit>
        composerImpl.t(false)
        val clickableModifier = androidx.compose.foundation.a_2.k(paddedModifier, false, null, onClick, 7)
        composerImpl.Z(-319279277)
        // Same caching for the StateSetter, keyed on positionState's slot equalling 131072. Here
        // the new value is stored with k0(), so later passes find it through P().
        val stateInvalid = (dirty and 0x70000) == 131072
        var cachedPositioned = composerImpl.P()
        if (stateInvalid || cachedPositioned === empty) {
            cachedPositioned = StateSetter(positionState, 8)
            composerImpl.k0(cachedPositioned)
        }
        val onPositioned = cachedPositioned as Function1<Any?, Unit>
        composerImpl.t(false)
        val rowModifier = androidx.compose.ui.layout.a_2.k(clickableModifier, onPositioned)
        // Row: measure policy, layout node and content
        composerImpl.Z(693286680)
        val measurePolicy = q0_2.a(arrangement, verticalAlignment, composerImpl)
        composerImpl.Z(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val constructor = A0.l_2.b
        val skippableContent = androidx.compose.ui.layout.a_2.j(rowModifier)
        if (composerImpl.a !is T.e_2) {
            l0_2.t0()
            throw NullPointerException()
        }
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.o(constructor)
        } else {
            composerImpl.n0()
        }
        l0_2.a1(composerImpl, measurePolicy, A0.l_2.e)
        l0_2.a1(composerImpl, localMap, A0.l_2.d)
        val setCompositeKeyHash = A0.l_2.f
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            r_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        K3.a_2.A(0, skippableContent, R0_2(composerImpl), composerImpl, 2058660585)
        j3_2.b(
            l0_2.h1(2132018944, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.label, composerImpl, 0, 1572864, 65534
        )
        val icon: androidx.compose.ui.graphics.painter.Painter = l0_2.R0(2131231713, composerImpl)
        androidx.compose.foundation.a_2.c(icon, null, null, null, null, 0.0f, ColorFilter.tint(ColorPalette.iconTint, BlendMode.SrcIn), composerImpl, 1572912, 60)
        A.k_2.D(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.x()
    if (scope != null) {
        scope.d = { restartComposer: n_2?, _: Int ->
            CountdownCard(showCondition, countdownMillis, ready, onDismiss, actualModifier, positionState, restartComposer, changed or 1, defaults)
        }
    }
}

/**
 * Reports whether Class.forName can load and initialise clazz. A missing class is passed to
 * logger.c. A native link failure and any other Throwable, such as an error from a static
 * initialiser, go to logger.a. With a null logger, failures just return false.
 */
public fun isClassAvailable(clazz: String, logger: n4.b_2?): Boolean {
    val loaded: Class<*>? = try {
        Class.forName(clazz)
    } catch (e: ClassNotFoundException) {
        logger?.c("Class not available:$clazz: $e")
        null
    } catch (e: UnsatisfiedLinkError) {
        logger?.a("Failed to load (UnsatisfiedLinkError) $clazz: $e")
        null
    } catch (t: Throwable) {
        logger?.a("Failed to initialize $clazz: $t")
        null
    }
    return loaded != null
}

/**
 * Scrolling survey page with a header (close icon, title and a text filled from the survey info),
 * seven option rows, an optional free-text field, and a submit button drawn over the bottom of the
 * scroll area. Selections, free text and every action live in the view model. The screen only
 * collects its flows and forwards clicks.
 */
@Composable
fun RewardsNotRedeemedSurveyScreen(viewModel: RewardsNotRedeemedSurveyViewModel, onClose: () -> Unit) {
    val optionCount = viewModel.optionCount
    // selectedOptions is indexed by option position. Indexes 0 to 6 are read below, and
    // optionCount - 1 is read for the free-text switch, so the list must be at least that long.
    val selectedOptions by viewModel.selectedOptions.collectAsState()
    // The last option asks for a free-text answer
    val isOtherSelected = viewModel.selectedOptions.collectAsState().value[optionCount - 1]
    val otherText by viewModel.feedbackText.collectAsState()
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.screenBackground)
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .background(HeaderBackground)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .height(280.dp)
            ) {
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    Image(
                        painter = painterResource(2131231674),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .composed {
                                // The close is reported to the view model before onClose runs, so
                                // the view model hears about it even if onClose removes this
                                // screen.
                                Modifier.clickable {
                                    viewModel.onCloseClicked()
                                    onClose()
                                }
                            }
                            .align(Alignment.TopEnd),
                        colorFilter = ColorFilter.tint(ColorPalette.accent, BlendMode.SrcIn)
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(1f).padding(top = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(2132019225),
                        modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 8.dp),
                        style = HeaderTitleStyle.copy(color = HeaderTitleColor, textAlign = TextAlign.Center)
                    )
                    // A missing survey info still renders. The percentage and store name fall back
                    // to empty strings, and the date goes to DateFormatter.formatDate as null.
                    val surveyInfo: RewardSurveyInfo? = viewModel.dordeVioInfo
                    Text(
                        text = stringResource(
                            2132019224,
                            surveyInfo?.discountPercentage ?: "",
                            surveyInfo?.storeName ?: "",
                            DateFormatter.formatDate(surveyInfo?.dateUtc)
                        ),
                        modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                        style = TextStyles.body.copy(textAlign = TextAlign.Center)
                    )
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxSize()
                    .background(ColorPalette.screenBackground)
                    .padding(bottom = 16.dp)
            ) {
                Text(
                    text = stringResource(2132019222),
                    modifier = Modifier.fillMaxWidth().padding(16.dp, 32.dp, 16.dp, 16.dp),
                    style = TextStyles.subtitle.copy(textAlign = TextAlign.Left)
                )
                // Seven option rows map to seven consecutive string resources, the last one
                // reached through the else branch. The loop count is fixed and does not follow
                // optionCount.
                for (index in 0 until 7) {
                    val optionText = stringResource(
                        when (index) {
                            0 -> 2132019215
                            1 -> 2132019216
                            2 -> 2132019217
                            3 -> 2132019218
                            4 -> 2132019219
                            5 -> 2132019220
                            else -> 2132019221
                        }
                    )
                    // With options 0 and 3 selected, the count is 2, so the five others show
                    // Disabled. With only one selected, the rest stay Unselected and a second pick
                    // is still possible. A selected option always shows Selected, so it can be
                    // tapped again.
                    val state = when {
                        selectedOptions[index] -> OptionState.Selected
                        // Unselected options are disabled once more than one option is selected
                        selectedOptions.count { it } > 1 -> OptionState.Disabled
                        else -> OptionState.Unselected
                    }
                    OptionItem(
                        Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        optionText,
                        state,
                        { viewModel.onOptionClicked(index) }
                    )
                }
                // Hiding the field does not clear otherText. It is read from the view model's flow
                // either way and comes back unchanged when the last option is selected again.
                if (isOtherSelected) {
                    Text(
                        text = stringResource(2132019223),
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp),
                        style = TextStyles.body.copy(textAlign = TextAlign.Center)
                    )
                    // Done is set as the keyboard action, but no keyboard actions are supplied, so
                    // pressing it is left to the field's default handling.
                    OutlinedTextField(
                        value = otherText,
                        onValueChange = { viewModel.onOtherTextChanged(it) },
                        modifier = Modifier.fillMaxWidth().height(120.dp).padding(16.dp),
                        textStyle = InputTextStyle,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = InputFocusedBorder,
                            unfocusedBorderColor = InputUnfocusedBorder,
                            cursorColor = InputCursor
                        )
                    )
                }
                // Adds extra room at the end of the scroll content. The submit button is drawn
                // over the column's bottom edge and covers this area.
                Spacer(modifier = Modifier.fillMaxWidth().height(40.dp))
            }
        }
        val buttonColor by animateColorAsState(ColorPalette.accent, label = "")
        // Submit is enabled once any option is selected. It calls submitSurvey before onClose, so
        // the submission starts before the screen can go away.
        Button(
            onClick = {
                viewModel.submitSurvey()
                onClose()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .height(40.dp)
                .align(Alignment.BottomCenter),
            enabled = selectedOptions.any { it },
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
        ) {
            TextButtonLabel.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Inflates the pickup info layout into a height-capped container and shows it centred over
 * rootView, then dims what lies behind. The width is the display width minus dpToPx(32), capped at
 * dpToPx(400). If those give 96 and 1200, a 1080-wide display gets 984 and a 2560-wide one gets
 * 1200.
 */
fun showInfoPopup(activity: Activity, rootView: View) {
    val contentView = MaxHeightLinearLayout(activity)
    val size = Point()
    activity.windowManager.defaultDisplay.getSize(size)
    val maxWidth = size.x - ImageLoader.dpToPx(32)
    // maxHeight uses the same margin on the display height. It caps the content, which otherwise
    // grows with its inflated layout.
    val maxHeight = size.y - ImageLoader.dpToPx(32)
    val width = if (maxWidth > ImageLoader.dpToPx(400)) ImageLoader.dpToPx(400) else maxWidth
    View.inflate(contentView.context, R.layout.popup_order_pickup_info, contentView)

    contentView.maxHeight = maxHeight

    // The popup wraps its content's height and is created focusable, so it takes key input,
    // including back, while shown.
    val popupWindow = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    val btnDismiss = contentView.findViewById<Button>(R.id.btn_dismiss)
    btnDismiss.setOnClickListener {
        popupWindow.dismiss()
    }

    popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
    // Runs after showAtLocation, so the popup is already showing when ImageLoader.dimBehind
    // receives it.
    ImageLoader.dimBehind(popupWindow)
}

/**
 * Modal bottom sheet with 12dp rounded top corners. Swiping it away or tapping the scrim calls
 * onDismiss. The content also gets the current density, read here outside the sheet, together with
 * the call-to-action, the dismiss callback and the margins.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRegretInvitationSheet(
    sheetState: SheetState,
    ctaRegretInvitation: () -> Unit,
    onDismiss: () -> Unit,
    margins: Margins
) {
    val density = LocalDensity.current
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = shape,
        containerColor = ColorPalette.screenBackground
    ) {
        RegretInvitationContent(ctaRegretInvitation, density, onDismiss, margins)
    }
}

/**
 * Reuses a size as an offset, with width as x and height as y and no change of value: IntSize(300,
 * 200) gives IntOffset(300, 200).
 */
@Suppress("NOTHING_TO_INLINE")
inline fun IntSize.packIntPair(): IntOffset = IntOffset(width, height)

/**
 * Prints a delivery address as stacked text lines: name, street line, second line, postal line,
 * phone and email, each only when its data is present. A null additionalOrderInformation or
 * userAddress renders nothing at all.
 */
@Composable
fun showUserAddress(order: Order) {
    val info = order.additionalOrderInformation ?: return
    val userAddress = info.userAddress ?: return
    
    /**
     * Show address with full details
     */
    userAddress.name?.let {
        Text(text = it, style = TextStyles.subtitle1Quinary.style)
    }

    // Address line, from address1 or built from street and house number
    val addressLine = when {
        userAddress.country == "NL" ||
        userAddress.country == "BE" ||
        userAddress.country == "AT" ||
        userAddress.country == "DE" -> {
            // For NL, BE, AT and DE a non-empty addition gives "street, number, addition". Without
            // one, ComposeUtils.joinParts joins the street and number with ", ". Other countries
            // show address1 exactly as stored, and a null line is skipped.
            if (!userAddress.houseNumberAddition.isNullOrEmpty()) {
                "${userAddress.streetName}, ${userAddress.houseNumber}, ${userAddress.houseNumberAddition}"
            } else {
                ComposeUtils.joinParts(
                    userAddress.streetName,
                    ", ",
                    userAddress.houseNumber
                )
            }
        } else -> {
           userAddress.address1
        }
    }
    addressLine?.let {
        Text(
            text = it,
            style = TextStyles.subtitle1Quinary.style
        )
    }

    // Address2 (Neighborhood or additional line)
    val addressLine2 = when {
        userAddress.country == "NL" ||
                userAddress.country == "BE" ||
                userAddress.country == "AT" ||
                userAddress.country == "DE" -> {
            null
        } else -> {
           userAddress.address2
        }
    }
    // Those four countries never show address2, even when it is set. Elsewhere it is shown unless
    // it is null or empty.
    if (!addressLine2.isNullOrEmpty()) {
        addressLine2.let {
            Text(
                text = it,
                style = TextStyles.subtitle1Quinary.style
            )
        }
    }

    // Postal code, city, state (Italy only) and country
    val postalCode = userAddress.postalCode
    // The postal line needs both postal code and city. If either is null, the line and its 8dp
    // spacer are both skipped.
    if (postalCode != null) {
        val city = userAddress.city
        if (city != null) {
            val country = userAddress.country
            val fullCountryName = if (country != null) {
                // Locale("", code).displayCountry turns a country code into its name in the
                // device's default language, so "FR" becomes "France" in English. An unknown code
                // comes back unchanged.
                Locale("", country).displayCountry
            } else {
                null
            }
            // Only Italian addresses add state text, built with joinWithSpace on a single space
            // and placed directly after the city. Every other country adds nothing.
            val stateStr = if (userAddress.country == "IT") {
                " ".joinWithSpace(userAddress.state)
            } else {
                ""
            }

            if (userAddress.country == "GB") {
                // UK format: City then Postal Code on separate lines
                Text(text = city, style = TextStyles.subtitle1Quinary.style)
                Text(text = postalCode, style = TextStyles.subtitle1Quinary.style)
            } else {
                // Non-GB layout on one line: postal code, city and optional state, then ", country
                // name" when the country is known. A missing country drops the comma and the name.
                Text(
                    text = if (fullCountryName != null) "$postalCode $city$stateStr, $fullCountryName" else "$postalCode $city$stateStr",
                    style = TextStyles.subtitle1Quinary.style
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    // Phone if available
    if (userAddress.phoneCountryCode != null && userAddress.phone != null) {
        // Shown only when both parts exist, in the form "+<country code> <number>". A number
        // without a country code is not shown.
        Text(
            text = "+${userAddress.phoneCountryCode} ${userAddress.phone}",
            style = TextStyles.subtitle1Quinary.style
        )
    }

    userAddress.email?.let {
        Text(
            text = it,
            style = TextStyles.subtitle1Quinary.style
        )
    }
}

/**
 * Appends a string to a string builder, separated by a plus sign if the builder is not empty.
 *
 * @param str The string to append.
 * @param stringBuilder The [StringBuilder] to append to.
 */
fun appendWithPlus(str: String, stringBuilder: StringBuilder) {
    // An empty builder gets no leading '+'. Appending "x" to an empty builder gives "x", and then
    // "y" gives "x+y".
    if (stringBuilder.isNotEmpty()) {
        stringBuilder.append('+')
    }
    stringBuilder.append(str)
}

/**
 * Shows a clickable labeled row whose value is a formatted string built from [text].
 *
 * @param icon The value used together with [text] to format and validate the shown value.
 * @param text The text to display.
 * @param onClick The action to perform when the row is clicked.
 */
@Suppress("TestFunctionName")
@Composable
fun showTextAction(icon: Int, text: String, onClick: () -> Unit) {
    // The label resource is fixed. The shown value is the order_placed string formatted with
    // formatArg(icon, text), hasValue(icon, text) goes in as the third argument, and the row is
    // always clickable.
    showLabeledText(
        2132018828,
        stringResource(
            R.string.order_placed,
            formatArg(icon, text)
        ),
        hasValue(icon, text),
        isClickable = true,
        onClick = onClick
    )
}

/**
 * Shows optional text under a label; only text that is present is marked as having a value.
 *
 * @param icon The resource ID of the label.
 * @param text2 The text to display, may be null or empty.
 * @param icon2 The value used together with [text2] to decide whether the text is highlighted.
 * @param isTextBold A boolean indicating whether the text should be bold.
 */

@Suppress("TestFunctionName")
@Composable
fun showOptionalText(icon: Int, text2: String?, icon2: Int,isTextBold: Boolean = false) {
    // Null or empty text goes through the two-argument form, so such a row gets none of the extra
    // flags. displayValue still decides what is shown for it.
    if (text2.isNullOrEmpty()) {
        showLabeledText(
            icon,
            displayValue(text2)
        )
    } else {
        val isHighlighted = hasValue(icon2, text2)
        showLabeledText(
            icon,
            displayValue(text2),
            true,
            isHighlighted,
            isBold = isTextBold
        )
    }
}

/**
 * A composable function to show a label.
 * This reuses the showLabeledText composable for consistent styling.
 *
 * @param icon The resource ID of the label to display.
 * @param labelText The text to display in the label.
 */
@Composable
fun showLabel(icon: Int, labelText: String?) {
    // Passes true and whether labelText is non-null as the third and fourth arguments. An empty
    // but non-null string still counts as present here, unlike in showOptionalText.
    showLabeledText(
        icon,
        labelText,
        true,
        labelText != null
    )
}

/**
 * Displays a bordered information card with the given text.
 *
 * @param text The text to display in the card.
 */
@Suppress("TestFunctionName")
@Composable
fun showInfoCard(text: String) {
    // The border uses the same 12dp shape as the card, so the outline follows the rounded corners.
    // Padding comes before border in the chain, so the border is drawn inside the padded area and
    // not around the margin.
    Card(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.dimen_24dp),
                vertical = dimensionResource(R.dimen.dimen_20dp)
            )
            .border(
                width = 1.dp,
                color = ColorPalette.cardBorder,
                shape = RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground)
    ) {
        InfoCardText(text)
    }
}
/**
 * Composable function to display the special rewards screen.
 *
 * @param rewards The rewards to show, or null.
 * @param useOnResume Flag passed on to the screen content.
 * @param viewModel The view model for special rewards.
 * @param onBackPressed Callback when the back button is clicked.
 * @param onRewardSelected Callback when a reward is selected.
 * @param onUsedRewardsClicked Callback when the used rewards entry is clicked.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showRewardsScreen(
    rewards: List<Any>? = null,
    useOnResume: Boolean,
    viewModel: TorlaNiaViewModel,
    onBackPressed: () -> Unit,
    onRewardSelected: (Any) -> Unit,
    onUsedRewardsClicked: () -> Unit
) {
    // Nested scroll support for the top app bar
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // The scroll behaviour's nested-scroll connection on the Scaffold lets the pinned bar react to
    // content scrolling. paddingValues passes the bar's space to the content so nothing is drawn
    // underneath it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TorlaNiaTopBar(onBackPressed) }
    ) { paddingValues ->
        TorlaNiaContent(
            paddingValues,
            viewModel,
            rewards,
            onUsedRewardsClicked,
            onRewardSelected,
            useOnResume
        )
    }
}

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
    // The icon colour follows isSwitchChecked while the connector colour follows isSwitchVisible,
    // so the two can differ in the same row.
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
                // The connector appears only when the row is neither actionable nor clickable.
                // With both flags off there is a 57dp line, and either flag on removes it.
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
                style = TextStyles.rowTitle.style
            )
            Row {
                Text(
                    text = text ?: "",
                    style = TextStyles.captionQuinary.style
                )

                if (isActionableIconVisible) {
                    // Only the arrow reacts to taps, and a null onClick makes the tap do nothing.
                    // isClickable never makes the row itself clickable; it only hides the
                    // connector.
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

/**
 * Popup placed by AnchoredPositionProvider relative to coordinates. Dismiss requests go to
 * onDismissReq, which must update show for anything to change.
 */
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
    Popup(
        popupPositionProvider = AnchoredPositionProvider(coordinates),
        onDismissRequest = onDismissReq
    ) {
        // The Popup stays in the composition whatever show holds. Only its box is left out when
        // show.value is false, and the box is shifted down by yoff dp when shown.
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
    // Cancelled, refunded and active orders show no receipt links. Every other state goes on to
    // the list.
    if (orderState == OrderState.CANCELLED || orderState == OrderState.REFUNDED || orderState == OrderState.ACTIVE) return

    // A null list shows nothing. A non-null list always gets the 24dp spacer, even when it is
    // empty or every entry is invalid.
    links?.let {
        Spacer(modifier = Modifier.height(24.dp))
        links.forEachIndexed { index, value ->
            val receiptLink = stringResource(id = R.string.link_circular_bag_receipt_hyper_link_text, index + 1)
            // Entries that URLUtil.isValidUrl rejects are skipped, but the labels count by list
            // position. For [invalid, valid], the valid button is labelled with number 2. A click
            // passes orderId, the URL and that label to the handler.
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
    // A 12dp spacer followed by a lazy list in which each string is a clickable text that reports
    // itself to cta. A LazyColumn needs a bounded height, so it cannot sit inside an unbounded
    // vertical scroll.
    LazyColumn(modifier = Modifier.padding(horizontal = 16.dp)) {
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
            style = TextStyles.body1Primary.style,
        )

    }
}

/**
 * Shown while showState.value is true. Both the button and a dismiss request set it to false,
 * which removes the dialog on the next composition, so callers only ever need to set it to true.
 */
@Composable
fun ConfirmationDialog(showState: MutableState<Boolean>) {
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

/**
 * Button and dismiss both call onDismiss. The dialog stays up for as long as the caller keeps
 * composing it.
 */
@Composable
fun InfoDialog(messageRes: Int, onDismiss: () -> Unit) {
    AppDialog(
        titleRes = 2132018899,
        message = messageRes,
        buttonTextRes = 2132018889,
        onButtonClick = onDismiss,
        onDismissRequest = onDismiss,
        iconRes = 2131231534
    )
}

/**
 * Returns false only when c?.b is non-null, I0.i_2 gives a non-null result for its b, and that
 * result's a equals 1. A null at any step gives true.
 */
fun I_2.isNotSuspended(): Boolean {
    val paragraphStyle = c?.b
    val match = if (paragraphStyle != null) I0.i_2(paragraphStyle.b) else null
    return !(match != null && match.a == 1)
}

// Compose and utility helpers that build dialogs, buttons, bundles and argument checks.
object ComposeHelpers {

    /**
     * Each cache starts null and is filled by its getter on the first call. Later calls return the
     * stored value without reflection. A failed lookup leaves it null, so the next call tries
     * again.
     */
    private var fieldsMaskField: Field? = null
    var bearingAccuracyMaskCache: Int? = null
    private var speedAccuracyMask: Int? = null
    private var verticalAccuracyMask: Int? = null

    /**
     * Returns the class or null. Null comes back when v8.a_2.b flags ComposeHelpers, when the
     * class is missing, or after any other Throwable, such as a failing static initialiser, has
     * been passed to v8.a_2.a.
     */
    @JvmStatic
    fun getClassQuietly(className: String): Class<*>? {
        if (v8.a_2.b(ComposeHelpers::class.java)) {
            return null
        }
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

    /**
     * Uses getDeclaredMethod, so it finds private and protected methods declared on clazz itself
     * but none inherited from superclasses. findMethodOrNull below covers public inherited ones.
     */
    @JvmStatic
    fun getMethodQuietly(clazz: Class<*>, methodName: String, vararg args: Class<*>): Method? {
        if (v8.a_2.b(ComposeHelpers::class.java)) {
            return null
        }
        return try {
            try {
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
        // Masking second with 0xffffffff stops a negative value from sign-extending into the high
        // half: packInts(1, -1) gives 0x00000001FFFFFFFF rather than -1.
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    /**
     * Looks up Location's private mFieldsMask once and makes it accessible. If the field does not
     * exist, NoSuchFieldException is thrown and nothing is cached, so every call retries and
     * throws again.
     */
    @JvmStatic
    fun getFieldsMaskField(): Field {
        if (fieldsMaskField == null) {
            fieldsMaskField = Location::class.java.getDeclaredField("mFieldsMask")
            fieldsMaskField!!.isAccessible = true
        }
        return fieldsMaskField!!
    }

    /**
     * Reads the static HAS_BEARING_ACCURACY_MASK constant once with getInt(null), because a static
     * field needs no instance, and caches the int. A missing field throws NoSuchFieldException on
     * each call.
     */
    @JvmStatic
    fun getBearingAccuracyMask(): Int {
        if (bearingAccuracyMaskCache == null) {
            val declaredField = Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
            declaredField.isAccessible = true
            bearingAccuracyMaskCache = declaredField.getInt(null)
        }
        return bearingAccuracyMaskCache!!
    }

    /**
     * Same pattern for the speed-accuracy constant, with its own cache field.
     */
    @JvmStatic
    fun getSpeedAccuracyMask(): Int {
        if (speedAccuracyMask == null) {
            val declaredField = Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
            declaredField.isAccessible = true
            speedAccuracyMask = declaredField.getInt(null)
        }
        return speedAccuracyMask!!
    }

    /**
     * Same pattern for the vertical-accuracy constant, with its own cache field.
     */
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
        // Index 0 of a new Throwable's trace is this method, so index 1 is the frame that called
        // callSiteTag. A result looks like ".(Main.kt:42) onCreate()", and a missing file name
        // prints as null.
        val element = Throwable().stackTrace[1]
        return ".(" + element.fileName + ":" + element.lineNumber + ") " + element.methodName + "()"
    }


    fun requireNonNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /**
     * The message comes before the condition, and it is built before the call even when the check
     * passes.
     */
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /**
     * Compares only shape: node count, each node's type and each node's parameter count, never the
     * parameter values. "M0,0 L1,1" and "M5,5 L9,9" therefore match, while a null on either side
     * gives false, even two nulls.
     */
    fun arePartsEqual(first: Array<PathDataNode>?, second: Array<PathDataNode>?): Boolean {
        if (first == null || second == null) return false
        if (first.size != second.size) return false
        for (i in first.indices) {
            if (first[i].type != second[i].type || first[i].params.size != second[i].params.size) return false
        }
        return true
    }

    /**
     * Zero passes. Only negative values throw, and the exception has no message.
     */
    fun requireNonNegative(value: Int) {
        if (value < 0) throw IllegalArgumentException()
    }

    // Builds a Bundle from a vararg list of key-value pairs, with type-specific
    // put calls.
    fun bundleOf(vararg pairs: Pair<String, *>): Bundle {
        // The size only sets the initial capacity. Duplicate keys are allowed, and a later pair
        // overwrites an earlier one with the same key.
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            // Branch order matters. Bundle and CharSequence are tested before Parcelable, and the
            // typed primitive arrays before the generic Array branch. Serializable comes late, so
            // a String is stored as a CharSequence and a Parcelable that is also Serializable is
            // stored as a Parcelable.
            when (value) {
                // null is stored through putString, so the key exists with a null value.
                // containsKey is true and getString returns null.
                null -> bundle.putString(key, null as String?)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // The array's declared component type decides the put call, not its contents.
                    // arrayOf("a") is stored as a String array, but arrayOf<Any>("a") has
                    // component Object, matches no branch and throws.
                    val klass = value.javaClass.componentType as Class<*>
                    when {
                        Parcelable::class.java.isAssignableFrom(klass) -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                        String::class.java.isAssignableFrom(klass) -> bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(klass) -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        // Arrays of other Serializable element types are stored whole through
                        // putSerializable. A Java array is itself Serializable, so that cast
                        // succeeds.
                        Serializable::class.java.isAssignableFrom(klass) -> bundle.putSerializable(key, value as Serializable)
                        else -> throw IllegalArgumentException("Illegal value array type ${klass.canonicalName} for key \"$key\"")
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> BundleSizes.putSize(bundle, key, value)
                is SizeF -> BundleSizes.putSizeF(bundle, key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }

    // Composable helpers

    @Composable
    fun IconTextButton(onClick: () -> Unit) {
        // The clickable sits on the whole column, so both the icon and its label form one tap
        // target.
        val modifier = Modifier.clickable(onClick = onClick)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = 2131231654),
                contentDescription = null
            )
            val text = androidx.compose.ui.res.stringResource(id = 2132018869)
            Text(
                text = text,
                modifier = Modifier.padding(top = 5.dp),
                style = TextStyles.body1Secondary.style
            )
        }
    }

    /**
     * Wraps ConfirmationDialog with fixed title, subtitle, message and main-button resources. The
     * button lambdas call the parameters at click time, so the latest passed callbacks are used.
     */
    @JvmStatic
    @Composable
    fun DestructiveDialog(
        mainBtnOnClick: () -> Unit,
        secondBtnOnClick: () -> Unit,
        onDismissReq: () -> Unit
    ) {
        ConfirmationDialog(
            title = 2132017847,
            subtitle = 2132017846,
            message = 2132017845,
            background = ColorPalette.dialogColor,
            mainBtnOnClick = { mainBtnOnClick() },
            mainBtnId = 2132017844,
            secondBtnOnClick = { secondBtnOnClick() },
            onDismissReq = onDismissReq
        )
    }

    /**
     * Full-width button with 16dp padding on each side and a minimum height of 44dp.
     * modifierEnabled goes straight to enabled, so false greys the button out and ignores taps.
     */
    @Composable
    fun PaddedClickable(
        onClick: () -> Unit,
        modifierEnabled: Boolean
    ) {
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .padding(16.dp)
                .defaultMinSize(minHeight = 44.dp)
                .fillMaxWidth(),
            enabled = modifierEnabled,
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.buttonBackground
            )
        ) {
            PaddedButtonLabel()
        }
    }

    /**
     * Forwards to ViewBoundContent with no reset callback and the default no-op release.
     */
    @Composable
    fun SimpleViewBoundContent(
        factory: BindingFactory,
        modifier: Modifier = Modifier,
        update: (Any?) -> Unit = {}
    ) {
        ViewBoundContent(factory, modifier, null, update = update)
    }

    /**
     * Hosts a view built by factory inside Compose through HostView, giving the factory the
     * fragment found from the current view when there is one. A null onReset is forwarded as null,
     * not as a no-op. The update wrapper is remembered on its callback, so passing a new lambda
     * creates a new wrapper.
     */
    @Composable
    fun ViewBoundContent(
        factory: BindingFactory,
        modifier: Modifier = Modifier,
        onReset: ((Any?) -> Unit)? = null,
        onRelease: (Any?) -> Unit = {},
        update: (Any?) -> Unit = {}
    ) {
        val view = LocalView.current
        // The view may not belong to any fragment; then there is none to bind against.
        val fragment = remember(view) {
            // remember(view) repeats this lookup only when LocalView changes. Only
            // IllegalStateException is caught here, and any other exception from
            // FragmentFinder.find still propagates.
            try {
                FragmentFinder.find(view)
            } catch (ignored: IllegalStateException) {
                null
            }
        }
        val localContext = LocalContext.current
        val resetBlock = if (onReset != null) {
            remember(onReset) { { target: Any? -> onReset(target) } }
        } else {
            null
        }
        val updateBlock = remember(update) { { target: Any? -> update(target) } }
        HostView(
            { context: Context -> factory.create(context, fragment) },
            modifier,
            resetBlock,
            { target: Any? -> onRelease(target) },
            updateBlock
        )
    }

    /**
     * Same wrapper shape as DestructiveDialog with other resources and no subtitle. The second
     * button's text takes the button-background colour.
     */
    @JvmStatic
    @Composable
    fun TwoButtonDialog(
        mainBtnOnClick: () -> Unit,
        secondBtnOnClick: () -> Unit,
        onDismissReq: () -> Unit
    ) {
        ConfirmationDialog(
            title = 2132017350,
            message = 2132017349,
            background = ColorPalette.dialogColor,
            mainBtnOnClick = { mainBtnOnClick() },
            mainBtnId = 2132017348,
            secondBtnOnClick = { secondBtnOnClick() },
            secondBtnTextColor = ColorPalette.buttonBackground,
            onDismissReq = onDismissReq
        )
    }

    /**
     * Popup aligned to the bottom-start of its parent, containing AnimatedIconContent(visible, 1)
     * invoked with the current composer. The popup itself stays in place whatever visible holds.
     */
    @JvmStatic
    @Composable
    fun StatusIndicator(visible: Boolean) {
        Popup(alignment = Alignment.BottomStart) {
            AnimatedIconContent(visible, 1).invoke(currentComposer, 0)
        }
    }

    /**
     * Wraps BrowseScreenContent in AppTheme, so the content reads the app's theme values.
     */
    @Composable
    fun showBrowseScreen(navController: NavHostController, goToBrowse: () -> Unit) {
        AppTheme {
            BrowseScreenContent(navController, goToBrowse)
        }
    }

    /** The order screen's bar: a back arrow and the title. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OrderTopBar(onBack: () -> Unit) {
        // The navigation slot holds a text button showing the close string that calls onBack.
        androidx.compose.material3.TopAppBar(
            title = { Text(stringResource(R.string.delivery_order_title)) },
            navigationIcon = { androidx.compose.material3.TextButton(onClick = onBack) { Text(stringResource(R.string.close)) } },
        )
    }

    /**
     * A delivery order's details: item, sender, quantity, state, purchase day and the address it goes
     * to; a cancel button while it can still be cancelled and a support button. Both wait while the
     * order loads.
     */
    @Composable
    fun OrderDetails(
        order: Order,
        isLoading: Boolean,
        onAction: () -> Unit,
        triggerCall: () -> Unit,
        triggerChat: () -> Unit,
        onReadMore: (String, String) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            showLabeledText(R.string.delivery_order_item, order.itemName)
            showLabeledText(R.string.delivery_order_store, order.storeName)
            showLabeledText(R.string.delivery_order_quantity, order.quantity.toString())
            // REFUNDED_OR_CANCELLED shares the cancelled text. Every other state, ACTIVE included,
            // shows the ordered text.
            val stateText = when (order.state) {
                OrderState.SHIPPED -> R.string.delivery_state_shipped
                OrderState.DELIVERED -> R.string.delivery_state_delivered
                OrderState.CANCELLED, OrderState.REFUNDED_OR_CANCELLED -> R.string.delivery_state_cancelled
                else -> R.string.delivery_state_ordered
            }
            showLabeledText(R.string.delivery_order_state, stringResource(stateText), isHighlighted = true)
            // The third argument is true only when a purchase time exists. formatDate still
            // receives null when it does not.
            showLabeledText(R.string.delivery_order_purchased, DateFormatter.formatDate(order.timeOfPurchase), order.timeOfPurchase != null)
            showUserAddress(order)
            // The cancel button appears only for ACTIVE or SHIPPED orders and is disabled while
            // isLoading. It calls triggerCall.
            if (order.state == OrderState.ACTIVE || order.state == OrderState.SHIPPED) {
                Button(onClick = triggerCall, enabled = !isLoading, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(R.string.cancel_order))
                }
            }
            // The support button is never disabled and calls triggerChat.
            OutlinedButton(onClick = triggerChat, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(stringResource(R.string.delivery_contact_support))
            }
        }
    }

    /** The survey's scale for the first item (ViewActionHandler kind 27); a score answers it through [handler]. */
    fun createNpsView(context: Context, items: List<app.model.NpsItem>, handler: app.model.NpsSubmissionHandler): View =
        app.obnedor.callbacks.ViewActionHandler(27, items, handler)(context) as View

    // Moved from the piece ComposeHelpers.8.kt's companion.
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

    /**
     * View.NO_ID gives "UNKNOWN". Any failure, including a null context reaching !!, yields '?'
     * followed by the id, so id 42 becomes "?42".
     */
    @JvmStatic
    fun getResourceNameOrUnknown(context: Context?, id: Int): String {
        return try {
            if (id != View.NO_ID) context!!.resources.getResourceEntryName(id) else "UNKNOWN"
        } catch (_: Exception) {
            "?" + id
        }
    }

    /**
     * Column with a vertical gradient background, with the time-left button centred in a row.
     */
    @Composable
    @JvmStatic
    fun showOrderCancelDetails(seconds: Long?, orderType: OrderType, isTypeUr: Boolean?, onClick: () -> Unit) {
        // onSizeChanged stores the measured size in this state. The first frame therefore draws
        // with endY 0, and the gradient reaches the real height only after one more composition.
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
        // The voucher-refund check comes before the state, so such an order uses the voucher texts
        // whatever its state is. A null order shows nothing.
        if (order != null && order.paymentState == PaymentState.REFUNDED_AS_VOUCHER) {
            showLabel(
                2132018824,
                DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc)
            )
            // This is the only call in the function that passes isTextBold true.
            showOptionalText(2132018843, order.cancelledOrRefundedAtUtc, order.expectedBankDays, true)
        } else if (order != null)
            when (order.state) {
                OrderState.CANCELLED -> {
                    // A null cancellingEntity on a cancelled order shows nothing at all. States
                    // not listed below fall to else and also show nothing.
                    when (order.cancellingEntity) {
                        CancellingEntity.BAKERY, CancellingEntity.STORE -> {
                            showLabel(2132018824, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                            showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                            // The clickable row appears only when the cancellation time exists,
                            // and that time is reused as the text given to showTextAction.
                            order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }
                        }
                        CancellingEntity.USER, CancellingEntity.CONSUMER -> {
                            showLabel(2132018826, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                            showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                            order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }

                        }
                        CancellingEntity.DELIVERECT, CancellingEntity.ADMIN -> {
                            // For this group, a support-request time, when present, picks its own
                            // label and is shown in place of the cancellation time.
                            order.supportReqCreatedAtUtc?.let { showLabel(2132018842, DateUtils2.formatUtcDate(it)) } ?: showLabel(2132018825, DateUtils2.formatUtcDate(order.cancelledOrRefundedAtUtc))
                            showOptionalText(2132018823, order.cancelledOrRefundedAtUtc, order.expectedBankDays)
                            order.cancelledOrRefundedAtUtc?.let { showTextAction(order.expectedBankDays, it) { onClick() } }
                        }
                        null -> Unit
                    }
                }

                OrderState.NOT_COLLECTED, OrderState.EXPIRED -> {
                    // Shows the support-request time when present, or otherwise the cancellation
                    // time, under one fixed label.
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
        // While the crash shield reports this class as crashing, the lookup is skipped and null
        // returned, so no further reflection is tried.
        if (v8.a_2.b(ComposeHelpers::class.java)) {
            return null
        }
        return try {
            try {
                // getMethod searches public methods, inherited ones included, unlike
                // getMethodQuietly's getDeclaredMethod.
                clazz.getMethod(methodName, *args)
            } catch (e: NoSuchMethodException) {
                null
            }
        } catch (e: Throwable) {
            v8.a_2.a(ComposeHelpers::class.java, e)
            null
        }
    }

    // Moved from the piece ComposeHelpers.8.kt's companion.
    @Composable
    @JvmStatic
    fun showAvatar(
        modifier: Modifier = Modifier,
        avatarStyle: AvatarStyleInput,
        selected: Boolean = false,
        contentDescription: String = "",
        sizeDp: Float = 48f,
        onClick: () -> Unit
    ) {
        // Circular avatar sized sizeDp whose taps run onClick with no indication. The
        // contentDescription is attached for accessibility.
        Box(
            modifier = modifier
                .size(sizeDp.dp)
                .clip(CircleShape)
                .composed {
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
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(AppColors.selectionOutline)
                )
                // At the default 48dp the outline circle fills 48, this accent circle 44 and the
                // face below 42. That leaves a 2dp outline ring and a 1dp accent ring around the
                // face.
                Box(
                    modifier = Modifier
                        .padding(2.dp)
                        .fillMaxSize()
                        .clip(CircleShape)
                        .background(AppColors.accent)
                )
            }

            // The face circle is inset 3dp whether or not the avatar is selected, so selection
            // never changes the face size.
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .clip(CircleShape)
                    .background(avatarStyle.backgroundColor)
            ) {
                // An imageRes of 0 or below means no icon, and only the background circle is
                // drawn. SrcIn tint recolours the icon's opaque pixels with contentColor.
                if (avatarStyle.imageRes > 0) {
                    Image(
                        painter = painterResource(avatarStyle.imageRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(avatarStyle.contentColor, BlendMode.SrcIn)
                    )
                }
            }
        }
    }

    /**
     * A null view, a view without a context, or a failed lookup all yield "UNKNOWN". A failed
     * lookup includes View.NO_ID, which has no entry name.
     */
    @JvmStatic
    fun getViewResourceName(v: View?): String {
        return try {
            v?.context?.resources?.getResourceEntryName(v.id) ?: "UNKNOWN"
        } catch (_: Exception) {
            "UNKNOWN"
        }
    }

    /**
     * Like callSiteTag but without the method name, for example ".(Main.kt:42)".
     */
    @JvmStatic
    fun callerLocation2(): String {
        val s = Throwable().getStackTrace()[1]
        return ".(" + s.getFileName() + ":" + s.getLineNumber() + ")"
    }
}

/**
 * Full-width card that passes the voucher back on tap. Expiry is worked out from validToUtc during
 * composition and handed to the content.
 */
@Composable
fun VoucherCurrencyItem(
    voucher: CurrencyBasedVoucher,
    onClick: (CurrencyBasedVoucher) -> Unit,
) {
    val isExpired = DateFormatter.isExpired(voucher.validToUtc)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(voucher)
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        CurrencyVoucherContent(voucher = voucher, isExpired = isExpired)
    }
}

/**
 * Country-based counterpart of VoucherCurrencyItem, with the same card, click and expiry handling.
 */
@Composable
fun VoucherCountryItem(
    voucher: CountryBasedVoucher,
    onClick: (CountryBasedVoucher) -> Unit,
) {
    val isExpired = DateFormatter.isExpired(voucher.validToUtc)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onClick(voucher)
            },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        CountryVoucherContent(voucher = voucher, isExpired = isExpired)
    }
}

/**
 * Card with elevation 4dp, above the voucher cards, and no click of its own. Deletion is reached
 * only through deleteCta inside the content.
 */
@Composable
fun SavedPaymentMethodCard(
    card: SavedPaymentMethod,
    deleteCta: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = CardBackgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        SavedPaymentMethodContent(card = card, deleteCta = deleteCta)
    }
}

/**
 * Button showing either a countdown or a picked-up text. Nothing is shown when timeLeft or
 * showTimeLeft is null, and showTimeLeft also decides whether the button is enabled.
 */
@Composable
fun ShowOrderTimeLeft(
    timeLeft: Long?,
    orderType: OrderType?,
    showTimeLeft: Boolean?,
    onClickShowOrderInfo: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    if (timeLeft == null || showTimeLeft == null) {
        return
    }

    // Positive milliseconds are split into hours, minutes and seconds, each as the remainder after
    // the larger unit. 3,723,000 ms gives 1 h, 62 − 60 = 2 min and 3723 − 3720 = 3 s, shown as
    // 01:02:03. Hours have no cap, so 100 hours show as 100:00:00.
    val orderTimeLeft = if (timeLeft > 0) {
        "${stringResource(R.string.order_ready_in)} ${String.format(
            Locale.getDefault(), "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(timeLeft),
            TimeUnit.MILLISECONDS.toMinutes(timeLeft) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(timeLeft)
            ),
            TimeUnit.MILLISECONDS.toSeconds(timeLeft) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(timeLeft)
            ),
        )}"
    } else {
        // Zero or negative time shows a picked-up text. Charity orders get one text, and every
        // other type, null included, gets another.
        stringResource(
            when (orderType) {
                OrderType.CHARITY -> { R.string.picked_up }
                else -> { R.string.order_picked }
            }
        )
    }

    // Height is capped at 44dp rather than fixed, so the button may be shorter but never taller. A
    // null onClickShowOrderInfo makes taps do nothing.
    Button(
        onClick = { onClickShowOrderInfo?.invoke() },
        modifier = modifier
            .padding(16.dp)
            .heightIn(max = 44.dp)
            .fillMaxWidth(),
        enabled = showTimeLeft,
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ButtonBackgroundColor),
    ) {
        Text(text = orderTimeLeft)
    }
}

/**
 * Both the positive button and an outside dismissal call onDismissReq.
 */
@Composable
fun ShowDismissibleDialog(
    onDismissReq: () -> Unit,
) {
    AppAlertDialog(
        titleRes = R.string.import_your_google_data,
        messageRes = R.string.importing_your_google_play_ids_please_wait,
        positiveButtonRes = 2132018889,
        onPositiveClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231023,
    )
}

/**
 * Same behaviour as ShowDismissibleDialog, with a different title, message and icon.
 */
@Composable
fun ShowDismissibleAlertDialog(
    onDismissReq: () -> Unit,
) {
    AppAlertDialog(
        titleRes = R.string.done,
        messageRes = R.string.google_data_successfully_imported,
        positiveButtonRes = 2132018889,
        onPositiveClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231025,
    )
}

@Composable
fun ShowConfirmDialog(
    basketId: String?,
    orderStartDateTime: String?,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit,
    onDismissReq: () -> Unit,
) {
    // Read outside the try below: composable reads can't sit inside a try.
    val context = LocalContext.current
    // The positive button keeps the order and the negative one runs negativeAction, so cancelling
    // is the negative choice.
    AppAlertDialog(
        titleRes = R.string.cancel_order,
        message = buildAnnotatedString {
            append(
                stringResource(R.string.you_want_to_cancel_order)
            )
            append("\n\n")

            // pushStyle returns an index, and pop(index) closes that style along with any pushed
            // after it. The finally closes the bold span even if formatDateTime throws, so later
            // text is not made bold.
            val boldIndex = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            try {
                // A null basketId prints as "null" through the string template.
                append("$basketId\n ${DateFormatter.formatDateTime(context, orderStartDateTime)}")
            } finally {
                pop(boldIndex)
            }

            append("\n\n ")
            append(stringResource(R.string.cancel_order_message))
        },
        positiveButtonRes = R.string.keep_order,
        onPositiveClick = positiveAction,
        negativeButtonRes = 2132018856,
        onNegativeClick = negativeAction,
        onDismissRequest = onDismissReq,
        onDismissed = {},
    )
}

// Splits SVG path data into commands, each with its parsed float parameters.
fun parseSvgPathData(svgPath: String): Array<PathSegment> {
    // Each segment holds a command letter and its numbers. "M10,20L30,40z" gives M [10, 20], L
    // [30, 40] and z [].
    val result: MutableList<PathSegment> = ArrayList()
    // lastStart marks where the current command text began. commandStart begins at 1 because the
    // character at 0 is taken to be the first command letter.
    var lastStart = 0
    var commandStart = 1
    while (commandStart < svgPath.length) {
        // Scans forward to the next letter, which starts the next command. Each product is at most
        // zero when c lies between 'A' and 'Z', or between 'a' and 'z', inclusive. 'e' and 'E' are
        // excluded because they appear in exponents such as 1e-3.
        while (commandStart < svgPath.length) {
            val c = svgPath[commandStart]
            if (((c - 'Z') * (c - 'A') <= 0 ||
                        (c - 'z') * (c - 'a') <= 0) && (
                        c != 'e' && c != 'E'
                        )
            ) {
                break
            }
            commandStart++
        }

        // The text from lastStart up to the next letter, with whitespace and control characters
        // trimmed from both ends: "M10,20 " becomes "M10,20".
        val commandAndValues: String = svgPath.substring(lastStart, commandStart).trim { it <= ' ' }
        // Empty pieces add no segment. A path starting " M" produces an empty first piece, which
        // is skipped.
        if (commandAndValues.isEmpty()) {
            lastStart = commandStart++
            continue
        }

        // z and Z take no numbers, so they get an empty parameter array, and any characters
        // between them and the next letter are ignored.
        var values: FloatArray = if (commandAndValues[0] == 'z' || commandAndValues[0] == 'Z') {
            FloatArray(0)
        } else {
            try {
                // Sized to the piece's length as an upper bound: every value needs at least one
                // character, so count can never exceed it. resizeFloatArray trims the array to
                // count afterwards.
                val tmpResult = FloatArray(commandAndValues.length)

                var count = 0
                var isExponential = false
                var lastValueStart = 1

                // Values start at index 1, just past the command letter. Each inner pass reads one
                // number and stops at a space, a comma, a second '.', or a '-' that does not
                // directly follow an exponent marker.
                while (lastValueStart < commandAndValues.length) {
                    var valueCursor = lastValueStart
                    var terminatedParameter = false
                    var containsDecimal = false
                    var allowScientificNotation = false
                    var c: Char
                    while (valueCursor < commandAndValues.length) {
                        c = commandAndValues[valueCursor]

                        if (c == ' ' || c == ',') {
                            terminatedParameter = true
                            break
                        }

                        // A '-' at the start of a value, or right after 'e' or 'E', belongs to the
                        // number. Anywhere else it starts the next number, so "L10-5" yields 10
                        // and -5 while "1e-3" stays one value.
                        if (c == '-') {
                            if (valueCursor != lastValueStart && !isExponential) {
                                terminatedParameter = true
                                allowScientificNotation = true
                                break
                            } else {
                                isExponential = false
                            }
                        } else if (c == '.') {
                            if (!containsDecimal) {
                                containsDecimal = true
                                isExponential = false
                            } else {
                                terminatedParameter = true
                                allowScientificNotation = true
                                break
                            }
                        } else if (c == 'e' || c == 'E') {
                            isExponential = true
                        } else {
                            isExponential = false
                        }

                        valueCursor++
                    }

                    // Consecutive separators give an empty range and no value, so "10,,20" yields
                    // exactly two numbers.
                    if (lastValueStart < valueCursor) {
                        tmpResult[count++] =
                            commandAndValues.substring(lastValueStart, valueCursor).toFloat()
                    }

                    // When the number ended at '-' or '.', that character begins the next value,
                    // so the cursor stays on it. After a space or comma the separator is skipped.
                    lastValueStart =
                        if (allowScientificNotation) { valueCursor } else { valueCursor + 1 }
                }

                resizeFloatArray(input = tmpResult, size = count)
            } catch (e: NumberFormatException) {
                // A malformed number such as "1.2e" surfaces as a RuntimeException that names the
                // piece in which it failed.
                throw RuntimeException("error in parsing \"$commandAndValues\"", e)
            }
        }

        val command = commandAndValues[0]
        result.add(
            PathSegment(command, values)
        )

        // lastStart moves to the letter just found, and commandStart steps past it to search for
        // the letter after that.
        lastStart = commandStart++
    }

    // A trailing single-letter command has no parameters
    if (commandStart - lastStart == 1 && lastStart < svgPath.length) {
        // For "M1,1z" the loop ends with lastStart on 'z' and commandStart one past it, so 'z' is
        // added here with no numbers.
        result.add(
            PathSegment(svgPath[lastStart], FloatArray(0))
        )
    }

    return result.toTypedArray()
}

/**
 * Copies the first min(size, input.size) values into a new array of length size, and growing pads
 * with zeros. [1, 2, 3] resized to 2 gives [1, 2], and to 5 gives [1, 2, 3, 0, 0]. A negative size
 * throws IllegalArgumentException.
 */
fun resizeFloatArray(
    input: FloatArray,
    size: Int,
): FloatArray {
    if (size < 0) {
        throw IllegalArgumentException()
    }
    val currentSize = input.size
    if (currentSize < 0) {
        throw ArrayIndexOutOfBoundsException()
    }

    val copyLength = Math.min(size, currentSize)
    val result = FloatArray(size)
    System.arraycopy(input, 0, result, 0, copyLength)
    return result
}

/**
 * Parses first, then replays the segments onto a new android.graphics.Path. A parse error
 * propagates unchanged, while a RuntimeException raised while drawing is wrapped with the whole
 * path string in its message.
 */
fun createPathFromSvg(svgPath: String): Path {
    val path = Path()
    val pathSegments = parseSvgPathData(svgPath)
    try {
        PathSegment.applyToPath(pathSegments, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $svgPath", e)
    }
}

/**
 * Builds a new array in which each element comes from PathSegment's copy constructor, keeping the
 * original order.
 */
fun copyPathSegments(segments: Array<PathSegment>): Array<PathSegment> {
    return Array(segments.size) { index -> PathSegment(segments[index]) }
}

/**
 * Widens an IntArray into a new LongArray element by element, so [1, -2] becomes [1L, -2L]. Any
 * other type, null included, gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val longs = LongArray(serializable.size)
        for (index in serializable.indices) {
            longs[index] = serializable[index].toLong()
        }
        return longs
    }
    // A LongArray is returned as the same instance, so writes to the result also change the input.
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

// A null or empty body gives an empty object. A body that is not JSON is kept under "error", so
// "Bad gateway" becomes {"error":"Bad gateway"}.
private fun bodyToJson(body: String?): JSONObject {
    val json = JSONObject()
    if (body.isNullOrEmpty()) return json
    return try {
        JSONObject(body)
    } catch (e: Exception) {
        // JSONObject.put returns the same object, so this branch yields json holding just the
        // "error" key.
        json.put("error", body)
    }
}

/**
 * Compares the status with the ApiStatus codes in a fixed order. Success and timeout carry no
 * body. Bad request, too large and too many requests carry the parsed body, as does the fallback.
 */
fun createApiResponse(statusCode: Int, body: String?): ApiResponse {
    if (statusCode == ApiStatus.SUCCESS.code) {
        return ApiResponseSuccess()
    }
    if (statusCode == ApiStatus.BAD_REQUEST.code) {
        return ApiResponseBadRequest(bodyToJson(body))
    }
    if (statusCode == ApiStatus.PAYLOAD_TOO_LARGE.code) {
        return ApiResponseTooLarge(bodyToJson(body))
    }
    if (statusCode == ApiStatus.TOO_MANY_REQUESTS.code) {
        return ApiResponseTooManyRequests(bodyToJson(body))
    }
    if (statusCode == ApiStatus.TIMEOUT.code) {
        return ApiResponseTimeout()
    }
    // Any status matching none of the five named codes ends up here, so every unknown status is a
    // failure that carries its body.
    return ApiResponseFailure(bodyToJson(body))
}

// Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
fun checkAppPermission(
    context: Context,
    permission: String,
): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName = context.packageName
    // The plain permission check comes first. Only a granted permission goes on to the app-op
    // check.
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return -1
    }

    // Below API 23 no op is looked up, so a granted permission returns 0 there. A permission with
    // no matching op also returns 0.
    val op = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        AppOpsManagerCompat.permissionToOp(permission)
    } else {
        null
    }
    if (op == null) {
        return 0
    }

    // A null package name is replaced by the first package registered for this uid. A uid with no
    // packages counts as a denied permission.
    if (packageName == null) {
        val packages = context.packageManager.getPackagesForUid(uid)
        if (packages == null || packages.size <= 0) {
            return -1
        }
        packageName = packages[0]
    }

    val mode: Int
    // uid came from Process.myUid(), so this branch is taken whenever packageName is still the
    // context's own. It is skipped only after the lookup above picked another name.
    if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
        // On API 29 and above, the op is checked first for the calling uid and, only if that gives
        // MODE_ALLOWED (0), again for this app under its opPackageName. The first mode that is not
        // allowed decides the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val manager = context.getSystemService(AppOpsManager::class.java)
            val callerMode =
                manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName)
            mode = if (callerMode == 0) {
                manager.checkOpNoThrow(
                    op, uid, context.opPackageName
                )
            } else {
                callerMode
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val appOpsService = context.getSystemService(AppOpsManager::class.java)
            // On API 23 to 28, noteProxyOpNoThrow records the op as proxied on behalf of
            // packageName and returns its mode.
            mode = appOpsService.noteProxyOpNoThrow(op, packageName)
        } else {
            return -2
        }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val appOpsService = context.getSystemService(AppOpsManager::class.java)
        mode = appOpsService.noteProxyOpNoThrow(op, packageName)
    } else {
        return -2
    }
    // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_ERRORED, maps to -2.
    return if (mode != AppOpsManager.MODE_ALLOWED) {
        -2
    } else {
        0
    }
}

// The order-history row, state dialogs and view helpers callers look for here (first written in i8).

@Composable
fun ShowStateDialog(showState: MutableState<Boolean>) {
    // Same pattern as the showState ConfirmationDialog: shown while the state is true, and cleared
    // by both the button and a dismiss request.
    if (showState.value) {
        AppDialog(
            titleRes = 2132018893,
            message = 2132018892,
            buttonTextRes = 2132018889,
            onButtonClick = { showState.value = false },
            onDismissRequest = { showState.value = false },
            iconRes = 2131231023
        )
    }
}

/**
 * Button and dismiss both call onDismissReq, and the dialog stays up for as long as the caller
 * composes it.
 */
@Composable
fun DismissableDialog(onDismissReq: () -> Unit) {
    AppDialog(
        titleRes = 2132018880,
        message = 2132018879,
        buttonTextRes = 2132018889,
        onButtonClick = onDismissReq,
        onDismissRequest = onDismissReq,
        iconRes = 2131231023
    )
}

/**
 * confirm picks one of two title and message pairs. The button calls mainBtnOnClick and a dismiss
 * request calls onDismissReq, so closing after the button is left to mainBtnOnClick.
 */
@Composable
fun ConfirmationDialog(confirm: Boolean, mainBtnOnClick: () -> Unit, onDismissReq: () -> Unit) {
    val title = if (!confirm) 2132018835 else 2132018833
    val sub = if (!confirm) 2132018834 else 2132018832
    AppDialog(
        titleRes = title,
        message = sub,
        buttonTextRes = 2132018836,
        onButtonClick = { mainBtnOnClick() },
        onDismissRequest = onDismissReq
    )
}

/**
 * One card per order. The title reads "<quantity> x <item name>", and the subtitle is the purchase
 * time formatted for the current context.
 */
@Composable
fun OrderHistoryItem(order: Order, onTrackParcelClicked: BindingInflater) {
    val context = LocalContext.current
    val time = DateFormatter.formatDateTime(context, order.timeOfPurchase)
    val quantityTitle = "${order.quantity} x ${order.itemName}"
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Active, shipped and delivered orders share one colour, the cancelled states another and the
    // refunded states a third. Any other state falls back to the active colour.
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
        colors = CardDefaults.cardColors(containerColor = color),
        content = {
            ItemRowContent(order, time, onTrackParcelClicked, quantityTitle)
        }
    )
}

/**
 * Title, purchase time and, for some states, an info banner, stacked directly in the card.
 */
@Composable
private fun ItemRowContent(
    order: Order,
    time: String,
    onTrackParcelClicked: BindingInflater,
    title: String
) {
    // title and subtitle2 are passed as null, so SectionTitle shows only the quantity line and the
    // purchase time.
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
            style = TextStyles.body1Secondary.style
        )
    }
}

/**
 * Two rows separated by 2dp: text with an optional title, then an optional subtitle with an
 * optional subtitle2. text and subtitle take the free width through weight(1f), pushing the others
 * to the right end.
 */
@Composable
private fun SectionTitle(
    text: String,
    subtitle: String?,
    title: String?,
    subtitle2: String?
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyles.overlinePrimary.style
        )
        // title is shown only when subtitle2 is also non-null. A title alone is dropped.
        if (title != null && subtitle2 != null) {
            Text(text = title, style = TextStyles.overlinePrimary.style)
        }
    }
    Spacer(Modifier.height(2.dp))
    Row(modifier = Modifier.fillMaxWidth()) {
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.weight(1f),
                style = TextStyles.subtitle1Quinary.style
            )
        }
        if (subtitle2 != null) {
            Text(text = subtitle2, style = TextStyles.subtitle1Quinary.style)
        }
    }
}

@Composable
private fun OrderStatusMessage(state: OrderState) {
    // Only active, delivered and shipped orders get the info banner, after 24dp of space.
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
            // The banner text is cut with an ellipsis after two lines.
            Text(
                text = stringResource(2132018504),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.body1Tertiary.style
            )
        }
    }
}

/**
 * Returns the direct children, not deeper descendants, as a lazy Sequence from androidx.core. It
 * reads the group when iterated rather than taking a snapshot.
 */
fun ViewGroup.wrapInLayout(): Sequence<View> {
    return children
}

/**
 * Depth-first search for FragmentContainerViews. A container is reported and not searched further,
 * so containers nested inside it are missed. Other groups are searched recursively and plain views
 * are ignored. The receiver itself is reported when it is a container.
 */
fun ViewGroup.visitFragmentContainers(composables: (FragmentContainerView) -> Unit) {
    when {
        this is FragmentContainerView -> composables.invoke(this)
        else -> forEach {
            if (it is ViewGroup) it.visitFragmentContainers(composables)
        }
    }
}
