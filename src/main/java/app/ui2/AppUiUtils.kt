/*
 * Holds, in a companion object, helpers and Compose UI for the app's screens: JSON string
 * truncation, a nullable parcel writer, input-type and IME flag checks, a cached instant-app probe
 * and a keyguard lookup, next to composables for vouchers, checkout, product details, ratings,
 * stamp cards and flash-sale cards. Most composables are declarative. Data arrives as parameters
 * or view-model flows, local UI state is remembered on the spot, and taps leave through callbacks.
 * Several functions instead drive a composer passed in by the caller: they open restart and
 * replaceable groups, emit layout nodes by hand and pack per-parameter change bits, so that an
 * unchanged call can skip its body. The companion's var fields are process-wide, and isInstantApp2
 * reads and writes appContext and enabled under a lock, so its answer is worked out once per
 * application context.
 */
package app.ui2

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obnedor.callbacks.ActionRunnable2
import app.obnedor.callbacks.LambdaAdapter
import app.ui.extensions.ViewExtensions
import app.seltaria.ui.FlashSaleBanner
import app.itemcards.EachRowInList
import app.layout.LayoutState
import app.misc.ComposedModifierFactory
import app.node.NodeFactory
import app.node.ViewInputEffect
import app.orderview.ui.AccountComposables
import app.runtime.MeasureState
import app.saveable.SaveableEntry
import app.saveable.SaveableLocals
import app.saveable.SaveableUpdateEffect
import app.saveable.SaverDefaults
import app.saveable.SaverHolder
import app.selection.ModifierUtils
import app.selection.TextInputState
import app.selection.ToggleState
import app.theme.ColorPalette
import app.theme.TextStyles
import app.voucher.VoucherDialogContent
import app.voucherui.ButtonContents
import app.voucherui.VoucherButtonLabel
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import avatar.AvatarStyleInput
import app.model.DistanceFormatter
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.payment.PriceSpecification
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import app.selection.LocalSelectionRegistrar
import app.selection.Selection
import app.selection.SelectionManager
import app.selection.SelectionRegistrarImpl
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalTextToolbar
import com.app.tgtg.model.remote.item.response.AllergensInfo
import components.ActionButton
import kotlinx.coroutines.flow.Flow
import theme.AppColors
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.material3.TextButton
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.draw.paint
import J.j
import J.e
import J.a
import J.m
import R.b
import T.compose
import androidx.compose.runtime.currentComposer
import R.d_2 as AnchoredDragTo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import app.details.ProductDetails
import app.navigation.BottomNavItem
import app.torlania.viewmodel.TorlaNiaViewModel
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.coroutineScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import theme.AppTypography
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextDecoration
import components.PrimaryButton
import formatting.pickupTimeText
import theme.ActionBackground
import theme.DisabledContainer
import theme.IconTint
import theme.MutedText
import theme.Primary
import android.annotation.SuppressLint
import android.app.KeyguardManager
import app.map.ErrorInfo
import java.util.ConcurrentModificationException
import E.g_2
import E.l_2
import N.n0_2
import N.t0_2
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.AlertDialog
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.platform.LocalContext
import app.charity.detail.CharityDetailViewModel
import app.charity.detail.DetailState.Error
import app.charity.detail.DetailState.Loading
import app.charity.detail.ProductRow
import app.charity.detail.Success as SuccessState
import app.counters.QuantityCounter
import app.loading.showLogoAnimation
import app.theme.Typography
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import app.model.Product
import kotlinx.coroutines.CoroutineScope
import kotlin.math.ceil
import v0.C_2
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.ImeAction
import app.badges.ui.OptionState
import stampcardstate.StampCardState
import app.common.ContinueButtonLabel
import app.common.ScreenHeader
import app.options.OptionItem
import app.theme.AccentColor
import app.theme.BodyTextStyle
import app.theme.HeaderBackground
import app.theme.HeaderTitleColor
import app.theme.HeaderTitleStyle
import app.theme.InputCursor
import app.theme.InputFocusedBorder
import app.theme.InputTextStyle
import app.theme.InputUnfocusedBorder
import app.theme.ScreenBackground
import app.vouchers.GuiPos35VoucherModel
import app.vouchers.ShowVoucherList
import android.net.Uri
import android.view.InputEvent
import F.HorizontalAlignElement
import androidx.compose.foundation.layout.c_2
import brush.Gradients
import callbacks.ClickCallbacks
import callbacks.ModifierClickRecompose
import cards.FlashSaleCardRecompose
import cards.ItemLogoMapper
import cards.LogoFunction
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import components.LogoViews
import composeutil.ComposeFunctions
import composeutil.Texts
import functions.LogoContent
import graphics.ColorValue
import graphics.Shapes
import groups.ComposeGroups
import keyguard.KeyguardApi16
import keyguard.KeyguardApi23
import keyhash.KeyHashUpdates
import kotlin.reflect.KFunction
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Rows
import materialize.MaterializerCalls
import measure.ContentScales
import node.NodeOps
import platform.InspectorInfos
import requests.DeleteRequest
import requests.SourceRequest
import requests.TriggerRequest
import runtime.Applier
import runtime.Composer
import runtime.*
import runtime.Composers
import runtime.NodeUpdater
import shape.RoundedShapes
import theme.AppTextStyles
import ui.Alignments
import ui.BaseModifier
import versions.SdkVersions
import manageaccount.ManageAccountViewModel
import accountscreen.AccountScreenContent
import accountscreen.AccountScreenRestart
import android.app.Activity
import androidx.compose.foundation.layout.d_2
import app.animation.LottieCalls
import app.animation.LottieAssetSpec
import callbacks.NoOpCallback
import coloranimation.ColorAnimations
import colorfilters.TintFilters
import com.app.tgtg.model.remote.order.Order
import composables.ComposableFactories
import dialogs.ConfirmDialogs
import graphics.ColorFilterValue
import app.dispatch.RememberCoroutineScope
import handlers.QuantityStepperRestart
import app.ui.orders.ValueChangeHandler
import lambdas.LambdaHelpers
import layout.BoxLayouts
import layout.ButtonStyles
import layout.ColumnMeasure
import layout.RowMeasure
import material.ComposeHelpers
import material.ScaffoldComponent
import material.TopAppBars
import modifiers.AlignmentCompanion
import modifiers.ComposeModifier
import modifiers.ModifierCompanion
import nodes.NodeSetters
import orderrating.OrderRatingRestart
import app.ui.ParamsRenderer
import profile.AvatarContent
import profile.SettingsAction
import questionrating.RatingQuestionRestart
import questions.BindingInflater
import rating.RatingBars
import runtime.ComposerEmpty
import runtime.ComposerHandle
import runtime.IntStateHolder
import runtime.NodeApplier
import runtime.SlotComposer
import runtime.StateHolder
import runtime.UpdaterScope
import screencontent.OrderRatingContent
import app.compose.lambdas.MultiLambda
import screencontent.TopBars
import semantics.RoleValue
import shapes.DpFactory
import stateactions.PreferenceUtilsKt
import toggle.ToggleButtonRestart
import toggle.ToggleContent
import updaters.ComposeUpdater

/**
 * UI helpers for spans, input types, views and composable sections.
 */
@SuppressLint("StaticFieldLeak")
abstract class AppUiUtils {
    // Members from AppUiUtils.12.kt.

    abstract suspend fun submitUriSource(uri: Uri, inputEvent: InputEvent?): Any?

    abstract suspend fun submitUriTrigger(uri: Uri): Any?

    abstract suspend fun submitSource(request: SourceRequest): Any?

    abstract suspend fun submitTrigger(request: TriggerRequest): Any?

    abstract suspend fun delete(request: DeleteRequest): Any?

    abstract suspend fun fetchStatus(): Any?

    companion object {

        /**
         * Held by a process-wide object for its whole lifetime, so an Activity context stored here
         * would outlive the Activity. The class-level StaticFieldLeak suppression hides that lint
         * warning.
         */
        // Cache key for isInstantApp2. The cached answer in enabled is valid only while this is
        // the same application context instance.
        @JvmField
        var appContext: Context? = null

        @JvmField
        var cachedResult: Boolean? = null

        // Holds the last answer of isInstantApp2. Null means no answer is cached. That is also its
        // state while an answer is being recomputed, because the method clears it before probing
        // again.
        @JvmField
        var enabled: Boolean? = null

        // Accepts only positive spans. 3 becomes 3L, while 0 or -2 makes takeIf return null and
        // the elvis throws IllegalArgumentException, so a caller never gets a zero or negative
        // Long back.
        fun toSpanSize(spanSize: Int) = spanSize.takeIf { it > 0 }?.toLong()
            ?: throw IllegalArgumentException("The span value should be higher than 0")

        // True only if a modifier with layout coordinates exists and the handle position for the
        // chosen side lies inside the visible bounds of those coordinates, edges included. A
        // missing modifier, missing coordinates or missing bounds at any step ends the chain in
        // null, and the elvis turns that into false.
        fun ToggleState.isEnabledFor(isStartHandle: Boolean): Boolean =
            modifier?.layoutCoordinates()
                ?.let { ModifierUtils.visibleBounds(it) }
                ?.let { ModifierUtils.containsInclusive(handlePosition(isStartHandle), it) }
                ?: false

        // Allows a fixed set of flag values, two of them gated on the running SDK level. Any value
        // not listed returns false, including sums of listed values such as 15 + 255.
        fun isSupportedImeFlag(imeFlag: Int): Boolean {
            return when (imeFlag) {
                // Accepted on every SDK level except 28 and 29, where this returns false.
                32783 -> Build.VERSION.SDK_INT !in listOf(28, 29)
                // Accepted from level 30 up; on 29 and below this returns false.
                32768 -> Build.VERSION.SDK_INT >= 30
                // These four values are accepted on any level. Because 0 is among them, an input
                // with no flag at all counts as supported.
                15,
                255,
                33023,
                0 -> true
                else -> false
            }
        }

        // Names the four values 0 to 3 and reports any other input, such as 4 or -1, as "Invalid".
        // The order of the branches does not matter, because each one tests for exact equality
        // with a single value.
        fun describeInputType(imeFlag: Int): String {
            return when {
                sameValue(imeFlag, 0) -> "None"
                sameValue(imeFlag, 1) -> "Characters"
                sameValue(imeFlag, 2) -> "Words"
                sameValue(imeFlag, 3) -> "Sentences"
                else -> "Invalid"
            }
        }

        // Plain integer equality, used by every branch of describeInputType.
        fun sameValue(value: Int, other: Int): Boolean = value == other

        // A centered title above a call-to-action caption. Only the caption takes taps; the title
        // is plain text.
        @Composable
        fun InfoButtonRow(
            onClick: () -> Unit,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.icg_title),
                    modifier = Modifier
                        .padding(top = 26.dp),
                    style = TextStyles.subtitle1Quinary.style
                )
                // Keyed on onClick, so the wrapper keeps its identity across recompositions and
                // clickable is not handed a new lambda each time. When the caller passes a
                // different onClick, a new wrapper is made.
                val onCtaClick = remember(onClick) { { onClick() } }
                Text(
                    text = stringResource(R.string.icg_cta),
                    modifier = Modifier
                        .padding(top = 6.dp, bottom = 10.dp)
                        .clickable(onClick = onCtaClick),
                    style = TextStyles.ctaCaption.style
                )
            }
        }

        // Keeps one entry per call site, identified by the composite key hash. It returns either
        // the entry's stored value or a fresh init() result, depending on whether the inputs match
        // the ones stored with the entry.
        @Composable
        fun rememberSaveableValue(
            vararg inputs: Any?,
            saver: SaverHolder = SaverDefaults.autoSaver,
            init: () -> Any?
        ): Any? {
            // The call site's key hash is written in base 36 and used as the registry key. A hash
            // of 1295, for example, becomes "zz", so the key is exactly as distinct as the hash.
            val key = currentCompositeKeyHash.toString(36)
            val registry = SaveableLocals.localRegistry.current
            // The registry is asked only on the first composition at this call site. Later
            // compositions reuse the remembered entry and never look up the key again.
            val entry = remember {
                // A value restored from the registry wins over a freshly initialized one.
                val restored = registry?.consumeRestored(key)?.let { saver.restore.invoke(it) }
                SaveableEntry(saver, registry, key, restored ?: init(), inputs)
            }
            var value: Any? = null
            // contentEquals compares the vararg arrays element by element. Passing equal values
            // again keeps the stored value, while any change in count, order or value of the
            // inputs drops to init() below.
            if (inputs.contentEquals(entry.inputs)) {
                value = entry.value
            }
            // A stored null is treated as absent. init() runs again on every composition that
            // finds null here, even when the inputs match.
            if (value == null) {
                value = init()
            }
            // Runs after the composition is applied and hands the entry the current value, inputs
            // and key for the registry. A composition that is discarded never reaches this update.
            SideEffect(SaveableUpdateEffect(entry, saver, registry, key, value, inputs))
            return value
        }

        // Draws an optional banner followed by one row per item. An empty list draws nothing at
        // all.
        @Composable
        fun ItemList(
            items: List<BasicItem>,
            onHeaderClicked: (Any?) -> Unit,
            onItemCardClicked: (BasicItem) -> Unit
        ) {
            if (ViewExtensions.isNotNullOrEmpty(items)) {
                // True if at least one item is of type FLASH_SALES. The banner is still drawn when
                // none is, with hasFlashSale set to false.
                val hasFlashSale = items.any { it.itemType == ItemType.FLASH_SALES }
                // The adapter around onHeaderClicked is remembered per callback, so
                // FlashSaleBanner keeps the same click object until the caller passes a different
                // one.
                val onHeaderClick = remember(onHeaderClicked) { LambdaAdapter(6, onHeaderClicked) }
                // The banner is built from the first item only; the emptiness check above
                // guarantees index 0 exists.
                FlashSaleBanner(
                    items[0],
                    hasFlashSale, onHeaderClick
                )
            }
            // A row is emitted for every item, including the first item already shown in the
            // banner. Rows carry no keys, so after a reorder each row is matched to its items by
            // position.
            items.forEach {
                EachRowInList(it, onItemCardClicked)

            }
        }

        // Does its work only when an input connection exists and the editor info has no hint text;
        // otherwise it returns at once.
        fun walkParentViews(
            view: View,
            info: EditorInfo,
            connection: InputConnection?
        ) {
            if (connection != null && info.hintText == null) {
                // Walks up the view hierarchy; nothing is taken from the parents.
                var parent = view.parent
                // Climbs until the first parent that is not a View. For a view that is not
                // attached, that parent is null right away.
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        // Builds one ViewInputEffect per combination of layout state, input state and host view.
        // node is passed to the constructor but is not a key, so a new node on its own does not
        // rebuild the effect.
        @Composable
        fun bindViewEffect(
            inputState: TextInputState,
            node: NodeFactory,
            layoutState: LayoutState
        ) {
            // The host Android view of this composition. It is one of the remember keys, so moving
            // to another host view creates a new effect.
            val view = LocalView.current
            remember(layoutState, inputState, view) {
                ViewInputEffect(inputState, layoutState, node, view)
            }
        }

        // Wraps the modifier in a composed element with no inspector info. The factory, which
        // captures boxMeasurer, runs for each layout node that uses the modifier and can remember
        // state there.
        @Composable
        fun applyLayoutModifier(modifier: Modifier, boxMeasurer: MeasureState): Modifier {
            return modifier.composed(NoInspectorInfo, ComposedModifierFactory(50, boxMeasurer, 0))
        }

        // The image argument is read as a string resource id and shown as a full-width headline
        // text, with 16dp side padding and 32dp top padding; no picture is drawn.
        @Composable
        fun ImageIcon(image: Int) {
            Text(
                text = stringResource(image),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 32.dp,
                        end = 16.dp,
                    ),
                style = TextStyles.headline5Tertiary.style
            )
        }
        // Puts an optional icon and the price text side by side, centered vertically. With icon
        // null, only the text appears.
        @Composable
        fun PriceLabel(
            modifier: Modifier = Modifier,
            price: String,
            icon: Int? = null
        ) {
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon keeps a 4dp gap to the price text through its end padding.
                icon?.let {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 4.dp)
                    )
                }
                Text(
                    text = price,
                    style = TextStyles.captionSecondary.style
                )
            }
        }


        // A full-width, surface-coloured button with 54dp side margins and at least 44dp height.
        // Its label is VoucherButtonLabel given minusButtonTestId, and a tap calls topUpView.
        @Composable
        fun CounterButton(
            minusButtonTestId: Int,
            topUpView: () -> Unit
        ) = Button(
            onClick = topUpView,
            modifier = Modifier
                .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
                .defaultMinSize(minHeight = 44.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.surface)
        ) {
            VoucherButtonLabel(minusButtonTestId)
        }

        // Same size, shape and colours as CounterButton, but its content is the shared
        // ButtonContents.iconContent instead of a label.
        @Composable
        fun IconButton(topUpView: () -> Unit) = Button(
            onClick = topUpView,
            modifier = Modifier
                .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
                .defaultMinSize(minHeight = 44.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.surface),
            content = ButtonContents.iconContent
        )

        // Shows VoucherDialogContent in a dialog. The content receives count, price and expiry in
        // that order, which differs from this function's parameter order.
        @Composable
        @Suppress("LongParameterList")
        fun showVoucherDialog(
            voucherExpiryDate: String,
            voucherCount: Int,
            voucherPrice: String,
            onPositiveBtnClick: () -> Unit,
            onNegativeBtnClick: () -> Unit
        ) {
            // Remembered per onNegativeBtnClick, so the dialog gets a dismiss callback that keeps
            // its identity across recompositions.
            val onDismiss = remember(onNegativeBtnClick) { { onNegativeBtnClick() } }
            // DialogProperties(false, false) turns off dismissal by back press and by outside tap.
            // The dialog therefore stays until the caller stops composing it, for example after a
            // button callback changes the caller's state.
            Dialog(onDismiss, DialogProperties(false, false)) {
                VoucherDialogContent(
                    voucherCount,
                    voucherPrice,
                    voucherExpiryDate,
                    onPositiveBtnClick,
                    onNegativeBtnClick
                )
            }
        }

        /**
         * The popup telling the user a voucher was earned: its amount and expiry, over the bottom bar
         * (navBottomHeightPx high); the close button and the call to action each hand on their tap.
         */
        @Composable
        fun VoucherEarnedPopup(
            expiredDate: String,
            navBottomHeightPx: Int,
            voucherAmount: String,
            closeFabClickAction: () -> Unit,
            buttonClickAction: () -> Unit
        ) {
            // Converts the bottom bar height from pixels to dp with the current density. For
            // example, 168 px at density 2.0 gives 84.dp, so the card sits just above the bar.
            val bottomPadding = with(LocalDensity.current) { navBottomHeightPx.toDp() }
            // Fills the screen minus that bottom strip and anchors the card to the bottom center.
            Box(Modifier.fillMaxSize().padding(bottom = bottomPadding), contentAlignment = Alignment.BottomCenter) {
                Card(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ColorPalette.surface)
                ) {
                    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // Aligned to the end of the column, so the close icon sits at the top
                        // right while the texts below stay centered.
                        IconButton(onClick = closeFabClickAction, modifier = Modifier.align(Alignment.End)) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                        }
                        Text(text = voucherAmount, style = TextStyles.headline5Primary.style)
                        Text(text = expiredDate, modifier = Modifier.padding(top = 4.dp), style = TextStyles.body1Primary.style)
                        Button(onClick = buttonClickAction, modifier = Modifier.padding(top = 16.dp)) {
                            Text(stringResource(android.R.string.ok))
                        }
                    }
                }
            }
        }

        // A loader, given the argument 120, centered in a full-width column at least 400dp tall,
        // so the space stays reserved while content is loading.
        @Composable
        fun MainColumnLayout() {
            Column(
                modifier = Modifier
                    .defaultMinSize(minHeight = 400.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AccountComposables.showLoader(120)
            }
        }

        // Members from AppUiUtils.2.kt.
        // This file shows part of the AppUiUtils object. The other parts declare the rest of its members.
        // This part holds the JSON truncation helpers, the parcel helper and several composables
        // for prices, specification rows, dialogs and rating stars.
        // Used here, declared in other parts:
        //   fun toSpanSize(i: Int): Long
        //   fun showWarningIcon()
        //   fun ProductDetailsContent(viewModel: DetailsSection)
        //   fun ResourceTitle(i: Int)
        //   fun CharityItemCard(modifier: Modifier, item: CharityItem, onClick: () -> Unit, onLongClick: () -> Unit, onDismiss: () -> Unit)
        @Composable
        fun IconHeader() {
            // A full-width card with a 3dp accent border and 2dp elevation. It wraps
            // IconHeaderContent, which emits nothing, so only the frame is drawn.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                border = BorderStroke(3.dp, ColorPalette.accent)
            ) {
                IconHeaderContent()
            }
        }

        /** The header card holds nothing, as showLoadingIcon's and BorderedCard's cards. */
        @Composable
        fun IconHeaderContent() {
        }

        /** The badge banner's text: how many badges, and the progress towards the next. */
        @Composable
        fun UserBadgeBannerContent(detail: UserBadgeBannerDetail?, modifier: Modifier) {
            // Only the total badge count is written. A null detail shows 0.
            Text(
                text = "${detail?.totalBadges ?: 0}",
                modifier = modifier.padding(16.dp),
                style = TextStyles.subtitle1Primary.style
            )
        }

        /** The dialog's picture on its background, and its call to action, which hands on its label. */
        @Composable
        fun CtaDialogContent(
            modifier: Modifier,
            onDismiss: () -> Unit,
            onCTAClicked: (String) -> Unit,
            backgroundColor: MutableState<Color>,
            imageRes: MutableIntState,
            contentColor: MutableState<Color>
        ) {
            // The background colour comes from the caller's state and is drawn in a 20dp rounded
            // shape, so setting that state recolours the dialog without rebuilding it.
            Column(
                modifier = modifier.background(backgroundColor.value, RoundedCornerShape(20.dp)).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reads imageRes and contentColor through their states, so this icon recomposes
                // when either one is set.
                Icon(painter = painterResource(imageRes.intValue), contentDescription = null, tint = contentColor.value)
                // Resolved once here, so the exact string shown on the button is also the one
                // passed to onCTAClicked.
                val label = stringResource(R.string.action_info)
                Button(onClick = { onCTAClicked(label) }) { Text(label) }
                // Cancel calls onDismiss directly and reports no label.
                TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
            }
        }

        // Walks the array in place. Each string element longer than 1024 characters is cut to its
        // first 1024, and nested objects and arrays are handled recursively. The same array
        // instance is returned.
        fun truncateJsonArray(array: JSONArray): JSONArray {
            for (i in 0 until array.length()) {
                val obj = array.get(i)
                // Matches on the exact runtime class. Subclasses of JSONObject or JSONArray, and
                // every other type (numbers, booleans and JSONObject.NULL among them), are left as
                // they are.
                if (obj::class.java == String::class.java) {
                    // Truncate string
                    if ((obj as String).length > 1024) {
                        // A 1500-character string becomes its first 1024 characters. A string of
                        // exactly 1024 characters is kept whole by the else branch.
                        array.put(i, obj.substring(0, 1024))
                    } else {
                        array.put(i, obj)
                    }
                } else if (obj::class.java == JSONObject::class.java) {
                    // Nested objects go through truncateJsonObject, so its 1024-property limit
                    // applies here too, and its IllegalArgumentException can leave this method.
                    array.put(i, truncateJsonObject(obj as JSONObject))
                } else if (obj::class.java == JSONArray::class.java) {
                    array.put(i, truncateJsonArray(obj as JSONArray))
                }
            }
            return array
        }

        // Title on the left and value on the right, each with weight 1. Both take half the row,
        // and a long text wraps within its own half instead of pushing the other.
        @Composable
        fun SpecificationRow(title: String, value: String, style: TextStyle = TextStyles.body.style) {
            Row {
                val weightModifier = Modifier.weight(1f)
                Text(
                    text = title,
                    modifier = weightModifier,
                    textAlign = TextAlign.Start,
                    style = style
                )
                Text(
                    text = value,
                    modifier = weightModifier,
                    textAlign = TextAlign.End,
                    style = style
                )
            }
        }


        // Mutates and returns the given object. A null input gives a new empty object instead.
        fun truncateJsonObject(obj: JSONObject?): JSONObject {
            if (obj == null) return JSONObject()

            // An object with 1025 or more properties is refused outright, not truncated; exactly
            // 1024 properties pass.
            if (obj.length() > 1024) throw IllegalArgumentException("Too many properties (more than 1024) in JSON")

            // Iterates the keys while writing values back under the same keys. No key is added or
            // removed during the loop.
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String

                try {
                    // Indexing calls JSONObject.get, which throws JSONException for a missing
                    // name. Any JSONException in this block is rethrown as
                    // IllegalArgumentException with a fixed message.
                    val value = obj[key]

                    // As in truncateJsonArray, only the exact String, JSONObject and JSONArray
                    // classes are handled; other values stay untouched.
                    if (value::class.java == String::class.java) {
                        obj.put(key,
                            (value as String).let { string ->
                                if (string.length > 1024) return@let string.substring(0, 1024)

                                return@let string
                            }
                        );
                    } else if (value::class.java == JSONObject::class.java)
                        // Each nested object is held to the same 1024-property limit as its
                        // parent, so a large object at any depth makes the whole call throw.
                        obj.put(
                            key,
                            truncateJsonObject(
                                value as JSONObject
                            )
                        )
                    else if (value::class.java == JSONArray::class.java)
                        // Arrays inside the object are walked by truncateJsonArray, which shortens
                        // their strings and recurses further.
                        obj.put(key, truncateJsonArray(value as JSONArray))
                } catch (e: JSONException) {
                    throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
                }
            }
            return obj
        }


        // Draws nothing for a null specification. Otherwise it shows a padded price box that lists
        // each named line and then the total.
        @Composable
        fun PriceSpecificationView(specification: PriceSpecification?) {
            specification ?: return
            // animateContentSize animates height changes when lines appear or disappear between
            // compositions.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .animateContentSize(),
            ) {
                Spacer(Modifier.height(24.dp))
                Box(
                    modifier = Modifier
                        .background(ColorPalette.priceBackground, RoundedCornerShape(4.dp))
                        .padding(16.dp)
                ) {
                    Column {
                        // Lines whose displayValue is null are skipped entirely, spacer included.
                        // Each shown line formats its amount through DistanceFormatter.format with
                        // the argument 1.
                        specification.specificationLines.forEach { line ->
                            line.displayValue?.let { displayValue ->
                                SpecificationRow(
                                    title = displayValue,
                                    value = DistanceFormatter.format(line.amount, 1)
                                )
                                Spacer(Modifier.height(8.dp))
                            }
                        }
                        // The total row always comes last and uses the total text style, whatever
                        // the number of lines above it, even zero.
                        SpecificationRow(
                            title = stringResource(2132017565),
                            value = DistanceFormatter.format(specification.total, 1),
                            style = TextStyles.total.style
                        )
                    }
                }
            }
        }

        // A full-width card with margins from dimension resources. The click is added after the
        // padding, so taps on those margins do not reach onClick. Creating the interaction source
        // inside composed gives each element its own.
        @JvmStatic
        @Composable
        fun UserBadgeBanner(
            modifier: Modifier = Modifier,
            detail: UserBadgeBannerDetail? = null,
            onClick: () -> Unit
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
                    )
                    .composed {
                        // Click without a ripple
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClick
                        )
                    },
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                UserBadgeBannerContent(detail, Modifier)
            }
        }

        // Five star icons. Position i uses the first drawable when rating is at least i and the
        // second drawable otherwise. Rating 3 gives three of the first and two of the second,
        // rating 0 or below gives five of the second, and anything above 5 gives five of the
        // first.
        @Composable
        fun RatingStars(
            modifier: Modifier = Modifier,
            rating: Int
        ) {
            Row(
                modifier = modifier.wrapContentSize()
            ) {
                for (i in 1..5) {
                    Icon(
                        painter = painterResource(if (rating >= i) 2131231542 else 2131231541),
                        contentDescription = null,
                        modifier = Modifier.padding(end = dimensionResource(2131166123)),
                        tint = Color.Unspecified
                    )
                }
            }
        }

        @Composable
        fun CtaDialog(
            modifier: Modifier = Modifier,
            data: AvatarStyleInput?,
            onDismiss: () -> Unit,
            onCTAClicked: (String) -> Unit
        ) {
            // These three states take their first values from data, or from the fallbacks when
            // data is null. They are seeded on the first composition only, so a later data object
            // does not reset them.
            val backgroundColor = remember { mutableStateOf(data?.backgroundColor ?: ColorPalette.surface) }
            val imageRes = remember { mutableIntStateOf(data?.imageRes ?: 2131231138) }
            val contentColor = remember { mutableStateOf(data?.contentColor ?: ColorPalette.accent) }
            // A dismiss wrapper that keeps its identity until onDismiss changes.
            val onDismissRequest = remember(onDismiss) { { onDismiss() } }

            // Outside taps do not dismiss the dialog, while back press still can because
            // dismissOnBackPress keeps its default. usePlatformDefaultWidth false lets the content
            // decide its own width.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
            ) {
                CtaDialogContent(modifier, onDismiss, onCTAClicked, backgroundColor, imageRes, contentColor)
            }
        }

        // Writes a presence marker before the object: 1 followed by the parcelable's own data, or
        // a single 0 for null. The reader must read the int first and parse an object only when it
        // is 1.
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                // Flags 0 mark no special write mode, so the object is written as a plain value.
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }


        // Members from AppUiUtils.4.kt.
        @Composable
        fun showReasonButton(
            modifier: Modifier = Modifier,
            enabled: Boolean,
            reason: String,
            onClick: () -> Unit
        ) {
            // The whole row is a click target without a ripple. The checkbox's own change callback
            // ignores the new value and also calls onClick, so the checked state always follows
            // the enabled argument from the caller.
            Row(
                modifier = modifier.composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                }
            ) {
                // Checked and unchecked use the same accent colour, so only the check mark tells
                // the two states apart.
                Checkbox(
                    checked = enabled,
                    onCheckedChange = { onClick() },
                    modifier = Modifier.height(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = AppColors.accent,
                        uncheckedColor = AppColors.accent
                    )
                )
                Text(
                    text = reason,
                    modifier = Modifier.padding(start = 4.dp, top = 3.dp),
                    style = TextStyles.captionSecondary.style
                )
            }
        }

        @Composable
        fun showLoadingIcon() {
            // An empty card with the same shape, border width and elevation as showWarningIcon;
            // only its frame shows.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                border = BorderStroke(3.dp, AppColors.accent)
            ) {
            }
        }

        @Composable
        fun showWarningIcon() {
            // Built the same way as showLoadingIcon, again with no content inside the card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                border = BorderStroke(3.dp, AppColors.accent)
            ) {
            }
        }

        @Composable
        fun showActionButton(
            modifier: Modifier,
            enabled: Boolean,
            isAccepted: Boolean,
            onClick: () -> Unit
        ) {
            // The label depends on isAccepted, while enabled alone decides whether the button
            // reacts. An accepted invitation can still be clickable if the caller leaves enabled
            // true.
            val text = stringResource(if (isAccepted) R.string.accept_invitation_accepted else R.string.accept_invitation_accept)
            ActionButton(
                modifier = modifier,
                text = text,
                enabled = enabled,
                onClick = onClick
            )
        }

        @Composable
        fun showStatefulContent(
            modifier: Modifier = Modifier,
            content: Selection?,
            onContentChanged: (Selection?) -> Unit,
            onContentUpdate: @Composable () -> Unit
        ) {
            // The registrar survives configuration changes through its Saver. The manager around
            // it is remembered only while this call stays in the composition.
            val registrar = rememberSaveable(saver = SelectionRegistrarImpl.Saver) { SelectionRegistrarImpl() }
            val manager = remember { SelectionManager(registrar) }
            // These assignments run on every composition, so the manager always holds the current
            // haptics, clipboard, toolbar and change callback.
            manager.hapticFeedBack = LocalHapticFeedback.current
            manager.clipboardManager = LocalClipboardManager.current
            manager.textToolbar = LocalTextToolbar.current
            manager.onSelectionChange = { onContentChanged(it) }
            // The selection is pushed in from the caller each time, so the caller's value wins
            // over whatever the manager held. The manager reports changes back through
            // onSelectionChange.
            manager.selection = content
            // Descendants that read LocalSelectionRegistrar register with this registrar, which
            // ties them to this manager.
            CompositionLocalProvider(LocalSelectionRegistrar provides registrar) {
                Box(modifier = modifier.then(manager.modifier)) {
                    onContentUpdate()
                }
            }
            // Keyed on the manager, which does not change across recompositions here, so onRelease
            // runs once, when this content leaves the composition.
            DisposableEffect(manager) {
                onDispose { manager.onRelease() }
            }
        }

        @Composable
        fun showStateWrapper(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            // Keeps the selection locally and feeds every change straight back, giving callers a
            // selectable area they do not have to manage. Plain remember is used, so the selection
            // is not saved across recreation.
            var selection by remember { mutableStateOf<Selection?>(null) }
            showStatefulContent(
                modifier = modifier,
                content = selection,
                onContentChanged = { selection = it },
                onContentUpdate = content
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun showAcceptInvitationSheet(
            sheetState: SheetState,
            ctaAcceptInvitation: () -> Unit,
            onAllergenLinkClick: ((String) -> Unit)?,
            onDismiss: () -> Unit,
            allergensInfo: AllergensInfo?,
            acceptInvitationEvents: Flow<*>
        ) {
            // A sheet without a drag handle whose content is the checkout section. Dismissing the
            // sheet and tapping the section's bottom action both call onDismiss, and the allergen
            // link callback becomes the section's link handler.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                sheetState = sheetState,
                shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
                containerColor = AppColors.sheetBackground,
                dragHandle = null
            ) {
                showCheckoutSection(
                    ctaConfirmPayment = ctaAcceptInvitation,
                    onContentUpdate = onDismiss,
                    allergensInfo = allergensInfo,
                    onEditShippingAddress = onAllergenLinkClick
                )
            }
        }

        @Composable
        fun showHeaderImage() {
            // An empty card with a 1dp grey rounded border and outer padding from dimension
            // resources.
            Card(
                modifier = Modifier
                    .padding(vertical = dimensionResource(2131166134), horizontal = dimensionResource(2131166122))
                    .border(1.dp, AppColors.gray3, RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) {
            }
        }

        @Composable
        fun showCheckoutSection(
            ctaConfirmPayment: () -> Unit,
            onContentUpdate: () -> Unit,
            allergensInfo: AllergensInfo?,
            onEditShippingAddress: ((String) -> Unit)?
        ) {
            // Scrolls vertically, so the title, allergen block and buttons stay reachable on short
            // screens.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                Spacer(modifier = Modifier.height(40.dp))
                Text(
                    text = stringResource(R.string.payment_checkout_title_order_summary),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyles.headline.style
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The server title is used only when allergensInfo exists, is flagged
                // shownOnCheckout and has a non-null title. Every other case falls back to the
                // string resource.
                Text(
                    text = if (allergensInfo?.shownOnCheckout == true && allergensInfo.title != null) {
                        allergensInfo.title
                    } else {
                        stringResource(R.string.payment_section_allergen_info_title)
                    },
                    modifier = Modifier.padding(horizontal = 40.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyles.body.style
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A null link callback is replaced by a no-op, so showAllergenInfo always receives
                // a function.
                showAllergenInfo(allergensInfo, onEditShippingAddress ?: {})
                Spacer(modifier = Modifier.height(24.dp))
                // The confirm button fills the width with 16dp side padding and at least 44dp
                // height, and calls ctaConfirmPayment directly.
                Button(
                    onClick = ctaConfirmPayment,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .defaultMinSize(minHeight = 44.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                ) {
                    Text(text = stringResource(R.string.payment_button_confirm_payment))
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A full-width clickable box, at least 44dp tall, whose tap calls onContentUpdate.
                // The text inside is centered in the box.
                Box(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .defaultMinSize(minHeight = 44.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .clickable { onContentUpdate() }
                        .align(Alignment.CenterHorizontally)
                ) {
                    Text(
                        text = stringResource(2132018874),
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.secondaryText
                    )
                }
            }
        }

        // Members from AppUiUtils.5.kt.
        @Composable
        fun NavigationScaffold(
            modifier: Modifier = Modifier,
            navController: androidx.navigation.NavHostController
        ) {
            // The bar lists these two destinations, in this order, on every call.
            val destinations = listOf(BottomNavItem.Leading, BottomNavItem.Trailing)
            // Shadow 3dp deep under the bar; the container colour comes from a colour resource.
            NavigationBar(
                modifier = modifier.shadow(3.dp),
                containerColor = colorResource(2131100896)
            ) {
                // The items are emitted in the bar's RowScope and receive an empty Modifier.
                NavigationItems(navController, destinations, Modifier)
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun RewardListScreen(
            rewards: List<Any?>? = null,
            viewModel: TorlaNiaViewModel,
            onBackPressed: () -> Unit,
            onRewardSelected: (Any?) -> Unit
        ) {
            // The pinned behaviour keeps the top bar fixed. Connecting its nestedScrollConnection
            // to the Scaffold lets scrolling content report to it.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
            // The body comes from PaymentCardContent, built from the view model, the rewards (null
            // becomes an empty list), both callbacks and false, and is then called with the
            // Scaffold padding.
            Scaffold(
                modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
                topBar = { RewardsTopBar(onBackPressed) }
            ) { padding ->
                app.compose.PaymentCardContent(viewModel, rewards.orEmpty(), onBackPressed, onRewardSelected, false)(padding)
            }
        }

        @Composable
        fun ProductDetailsContent(viewModel: ProductDetails) {
            val scrollState = rememberScrollState()
            // Read with get(0), which throws on an empty sections list. details may be null, but
            // sections that are present must hold at least one entry.
            val firstSection = viewModel.details?.sections?.get(0)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(ColorPalette.surface)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a selection the selected section is used, otherwise the first one
                val hasContent = if (viewModel.selectedId != null) {
                    // Both the text and header id lists must be non-empty. If selectedId is set
                    // but selectedSection is null, this is false and the fallback card is shown.
                    !viewModel.selectedSection?.textResIds.isNullOrEmpty() &&
                        !viewModel.selectedSection?.headerResIds.isNullOrEmpty()
                } else {
                    !viewModel.details?.sections?.get(0)?.textResIds.isNullOrEmpty() &&
                        !viewModel.details?.sections?.get(0)?.headerResIds.isNullOrEmpty()
                }

                if (hasContent) {
                    // The lists come from selectedSection whenever it is non-null, even if
                    // selectedId is null; otherwise they come from the first section.
                    val headerResIds = viewModel.selectedSection?.headerResIds
                        ?: viewModel.details?.sections?.get(0)?.headerResIds
                        ?: emptyList()
                    val textResIds = viewModel.selectedSection?.textResIds
                        ?: viewModel.details?.sections?.get(0)?.textResIds
                        ?: emptyList()
                    // Texts are indexed by header position, so textResIds needs at least as many
                    // entries as headerResIds or the lookup throws. Three headers with two texts
                    // fail on the third.
                    for (index in headerResIds.indices) {
                        SectionHeader(headerResIds[index])
                        ResourceTitle(textResIds[index])
                    }
                    Spacer(modifier = Modifier.size(32.dp))
                } else {
                    // The fallback card shown when there is nothing to list. It passes
                    // ProductDetailsCard the first section, which may itself be null.
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(15.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
                        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
                    ) {
                        ProductDetailsCard(viewModel, firstSection)
                    }
                }

                // Each notice flag shows its own dialog. If both flags are set, two dialogs are
                // composed, and each one calls only its own dismiss method.
                if (viewModel.selectedSection?.showNotice == true) {
                    NoticeDialog { viewModel.dismissSelectedNotice() }
                }

                if (firstSection?.showNotice == true) {
                    NoticeDialog { viewModel.dismissFirstNotice() }
                }
            }
        }

        /** One item of the bottom bar for each destination; the current route's is selected. */
        @Composable
        fun RowScope.NavigationItems(
            navController: androidx.navigation.NavHostController,
            destinations: List<BottomNavItem>,
            modifier: Modifier
        ) {
            // Observing the back stack as state makes the bar recompose after every navigation, so
            // selected follows the current route.
            val current = navController.currentBackStackEntryAsState().value?.destination?.route
            // Each tap navigates to the item's route with default options, even when that route is
            // already selected. The icon slot shows the route string itself.
            destinations.forEach { item ->
                NavigationBarItem(
                    selected = current == item.route,
                    onClick = { navController.navigate(item.route) },
                    icon = { Text(item.route) },
                    modifier = modifier
                )
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun RewardsTopBar(onBackPressed: () -> Unit) {
            // An empty title with a close icon as the navigation action. The icon's content
            // description comes from the close string.
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPressed) { Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.close)) }
                }
            )
        }

        /** The expired and used vouchers: a tap opens one's details; below them, back to shopping. */
        fun ExpiredVoucherListContent(
            vouchers: List<com.app.tgtg.model.remote.voucher.BasicVoucher>,
            onSelect: (Any?) -> Any,
            onContinueShopping: () -> Unit,
            composer: T.n_2,
            changed: Int,
        ) = composer.compose {
            // A title, then a list that takes all remaining height through weight(1f), then the
            // continue button, which therefore stays at the bottom however many vouchers there
            // are.
            Column(Modifier.fillMaxSize()) {
                Text(stringResource(R.string.vouchers_expired_title), Modifier.padding(16.dp))
                LazyColumn(Modifier.weight(1f)) {
                    // Items are addressed by index with no key, so each row is tied to its
                    // position. A tap passes the voucher's id to onSelect, and the value onSelect
                    // returns is ignored.
                    items(vouchers.size) { index ->
                        val voucher = vouchers[index]
                        app.ui.AppUiHelpers.VoucherRow(voucher) { onSelect(voucher.id) }
                    }
                }
                Button(onClick = onContinueShopping, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.vouchers_continue_shopping))
                }
            }
        }

        @Composable
        fun SectionHeader(headerResId: Int) {
            Text(
                text = stringResource(headerResId),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                style = TextStyles.subtitle1Primary.style
            )
        }

        /** The first section's headers and texts, in the card shown while no section is chosen. */
        @Composable
        fun ProductDetailsCard(viewModel: ProductDetails, section: ProductDetails.Section?) {
            Column(Modifier.padding(16.dp)) {
                // Uses getOrNull for texts, so a header without a matching text is shown alone
                // instead of failing. A null section gives an empty padded column.
                section?.headerResIds.orEmpty().forEachIndexed { index, header ->
                    SectionHeader(header)
                    section?.textResIds?.getOrNull(index)?.let { ResourceTitle(it) }
                }
            }
        }

        @Composable
        fun NoticeDialog(onDismiss: () -> Unit) {
            // Tapping OK and dismissing from outside both call onDismiss, so whether the dialog
            // closes is decided by the caller.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
                text = { Text(stringResource(R.string.there_s_no_information)) }
            )
        }

        @Composable
        fun ResourceTitle(textResId: Int) {
            Text(
                text = stringResource(textResId),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                style = TextStyles.body1Primary.style
            )
        }

        @Composable
        fun SelectableToggle(
            isSelected: Boolean,
            textDirection: T0.h_2,
            selectionManager: P.A0_2
        ) {
            // The observer is rebuilt only when isSelected or selectionManager changes, so the
            // pointer input element below keeps the same observer across other recompositions.
            val observer = remember(isSelected, selectionManager) {
                P.j0_2(selectionManager, isSelected)
            } as N.t0_2
            // The remembered observer goes into the pointer input element twice: as its first
            // argument and inside its third.
            Pc.I_2.g(
                P.B0_2(selectionManager, isSelected),
                isSelected,
                textDirection,
                I0.H_2.f(selectionManager.j().b),
                SuspendPointerInputElement(observer, null, P.C0_2(observer, null), 6)
            )
        }

        @Composable
        fun VoucherPriceRow(
            price: String,
            useVoucher: (Boolean) -> Unit,
            getVoucher: Boolean,
            visibleHeader: Boolean,
            coordinates: MutableState<LayoutCoordinates?>,
            onInfoClick: () -> Unit
        ) {
            // Seeded from getVoucher on the first composition only. Later values of getVoucher are
            // ignored; after that the switch follows taps and the visibleHeader rule.
            val checked = remember { mutableStateOf(getVoucher) }
            // Switch is turned off and reported as off
            if (visibleHeader) {
                // This runs during composition, so useVoucher(false) is called again on every
                // recomposition while visibleHeader stays true, not just once.
                checked.value = false
                useVoucher(false)
            }

            Row(
                modifier = Modifier.padding(horizontal = 16.dp).height(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and price switch to their disabled styles while visibleHeader is true.
                Text(
                    text = stringResource(2132017552),
                    style = if (visibleHeader) TextStyles.labelDisabled.style else TextStyles.labelEnabled.style
                )
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = price,
                    modifier = Modifier
                        .background(ColorPalette.chipBackground, RoundedCornerShape(12.dp))
                        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
                    style = if (visibleHeader) TextStyles.priceDisabled.style else TextStyles.priceEnabled.style
                )
                Spacer(modifier = Modifier.weight(1f))
                // Each placement writes the switch's layout coordinates into the caller's state,
                // so the caller can position something against the switch. The switch is disabled
                // while visibleHeader is true.
                Switch(
                    checked = checked.value,
                    onCheckedChange = { isChecked ->
                        checked.value = isChecked
                        useVoucher(isChecked)
                    },
                    modifier = Modifier.onGloballyPositioned { coordinates.value = it },
                    enabled = !visibleHeader,
                    colors = SwitchDefaults.colors(
                        ColorPalette.surface,
                        ColorPalette.accent,
                        ColorPalette.accent,
                        ColorPalette.outline,
                        ColorPalette.chipBackground,
                        ColorPalette.chipBackground,
                        ColorPalette.outline,
                        ColorPalette.muted,
                        ColorPalette.muted
                    )
                )
                // The info icon exists only while visibleHeader is true, and it is exposed to
                // accessibility with the button role.
                if (visibleHeader) {
                    Spacer(modifier = Modifier.size(8.dp))
                    Image(
                        painter = painterResource(2131231270),
                        contentDescription = null,
                        modifier = Modifier.clickable(role = Role.Button) { onInfoClick() },
                        colorFilter = ColorFilter.tint(ColorPalette.iconTint)
                    )
                }
            }
        }

        @Composable
        fun LoadingIndicator() {
            // visible is always true, so only the enter animation ever plays, when this first
            // appears.
            AnimatedVisibility(visible = true) {
                AccountComposables.showLoader()
            }
        }

        // Members from AppUiUtils.7.kt.
        @Composable
        fun ReserveQuantitySection(
            addQuantity : () -> Unit,
            removeQuantity : () -> Unit,
            onReserveClick: () -> Unit,
            quantity: Int,
            remainingQuantity: Int,
            softOutOfStocks: Boolean,
            isNotClosed: Boolean,
            isReserveBtnVisible: MutableState<Boolean>
        ) {
            Column(modifier = Modifier
            ) {
                Spacer(modifier = Modifier.size(24.dp))

                // ---- Quantity selector and action button ----
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // QuantityStepper takes an explicit composer. Passing 0 as its change flags
                    // makes it compare every argument itself instead of relying on bits from this
                    // call.
                    QuantityStepper(addQuantity, removeQuantity, quantity, remainingQuantity, currentComposer, 0)
                    Spacer(modifier = Modifier.size(16.dp))
                    // The button takes weight 1 of the row and reports its on-screen visibility
                    // into isReserveBtnVisible. It is enabled only when softOutOfStocks is false
                    // and isNotClosed is true.
                    ReserveButton(
                        reserveButtonVisibility(Modifier.weight(1f), isReserveBtnVisible),
                        !softOutOfStocks,
                        isNotClosed,
                        onReserveClick
                    )
                }

                Spacer(modifier = Modifier.size(24.dp))
            }
        }

        /** Reserving needs stock and an open store. */
        @Composable
        fun ReserveButton(modifier: Modifier, inStock: Boolean, isNotClosed: Boolean, onReserveClick: () -> Unit) {
            // Example: with inStock true and isNotClosed true the button works; if either one is
            // false it is disabled and ignores taps.
            Button(onClick = onReserveClick, modifier = modifier, enabled = inStock && isNotClosed) {
                Text(stringResource(R.string.reserve))
            }
        }

        /** Keeps [visible] telling whether the reserve button shows on screen. */
        fun reserveButtonVisibility(modifier: Modifier, visible: MutableState<Boolean>): Modifier =
            modifier.onGloballyPositioned { visible.value = it.boundsInWindow().height > 0f }

        // Reading the state's value inside a composable subscribes that scope, so a later
        // assignment recomposes the caller.
        fun colorOf(
            colorState: MutableState<Color>
        ) : Color {
            return colorState.value
        }

        @Composable
        fun BorderedCard() {
            // The same frame as IconHeader, with nothing inside.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                border = BorderStroke(3.dp, ColorPalette.accent)
            ) {}
        }

        // saveableStateHolder must be a SaveableStateHolder, or the cast throws
        // ClassCastException. The item's saveable state is stored under key, so an item that
        // scrolls away and comes back with the same key gets its state back.
        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun contentHost(
            itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any, index: Int, key: Any
        ) {
            (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key) {
                itemProvider.Item(index, key)
            }
        }

        @Composable
        fun CharityItemCard(
            modifier: Modifier = Modifier,
            item: CharityItem,
            onReserveClick: () -> Unit,
            openTermsUrl: () -> Unit,
            close: () -> Unit
        ) {
            // Close icon, round store logo, title, store name, pickup time, divider, terms text
            // and reserve button stacked and centered, with 40dp free below. Each tappable part
            // calls its own callback.
            Column(
                modifier = modifier.padding(bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The close icon sits at the end of a full-width box and calls close on tap.
                    Image(
                        painter = painterResource(2131231235),
                        contentDescription = "CloseButton",
                        modifier = Modifier
                            .padding(top = 16.dp, end = 16.dp)
                            .align(Alignment.CenterEnd)
                            .composed { clickable(onClick = close) }
                    )
                }
                // If the logo URL cannot be loaded, the drawable given as error is shown in the
                // same circle.
                AsyncImage(
                    model = item.store.logoPicture.currentUrl,
                    contentDescription = "LogoPicture",
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(1.dp, ColorPalette.logoBorder, CircleShape)
                        .size(65.dp),
                    error = painterResource(2131231165),
                    contentScale = ContentScale.Crop
                )
                // A plural resource with quantity 1 and format argument 1, so the same form is
                // chosen on every call.
                Text(
                    text = pluralStringResource(2131886095, 1, 1),
                    modifier = Modifier.padding(top = 8.dp),
                    style = TextStyles.title.style
                )
                // A null store name shows as empty text.
                Text(
                    text = item.store.storeNameAndBranch ?: "",
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 40.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyles.subtitle.style
                )
                // The pickup time sits on a pill background: the padding after the background pads
                // the text inside the pill.
                Text(
                    text = pickupTimeText(item),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(top = 16.dp)
                        .background(ColorPalette.pickupTimeBackground, RoundedCornerShape(108.dp))
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .testTag("PickupTime"),
                    style = TextStyles.body.style
                )
                HorizontalDivider(
                    modifier = Modifier
                        .padding(16.dp, 32.dp, 16.dp, 32.dp)
                        .fillMaxWidth()
                        .testTag("HorizontalDivider")
                )
                // The whole paragraph is clickable and opens the terms, not just the highlighted
                // link part.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(horizontal = 40.dp)
                        .composed { clickable(onClick = openTermsUrl) }
                        .testTag("TermsConditions"),
                    text = buildAnnotatedString {
                        val termsText = stringResource(2132017439)
                        val termsLink = stringResource(2132017438)
                        // the link part is highlighted inside the full terms sentence
                        val linkStart = termsText.indexOf(termsLink)
                        // termsText must contain termsLink. If termsText has 60 characters and a
                        // 16-character link starts at 44, the style covers 44 to 60. If the link
                        // is absent, indexOf gives -1 and the range starts at -1.
                        val linkEnd = termsLink.length + linkStart
                        // The full sentence is appended in the terms colour first; the link range
                        // is then restyled on top of it.
                        withStyle(SpanStyle(color = ColorPalette.termsText)) {
                            append(termsText)
                        }
                        addStyle(
                            SpanStyle(color = ColorPalette.accent, fontWeight = FontWeight.SemiBold),
                            linkStart,
                            linkEnd
                        )
                    },
                    textAlign = TextAlign.Center,
                    style = TextStyles.body.style
                )
                // Full-width reserve button with 16dp side padding and 24dp top padding. Its click
                // wrapper calls onReserveClick.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    text = stringResource(2132017373),
                    onClick = { onReserveClick() }
                )
            }
        }

        /**
         * Runs [block] in its own coroutine scope; the scope may be ended early by a finish signal.
         */
        suspend fun runUntilFinishSignal(inputs: R.q_2, block: suspend (Any?) -> Unit) {
            // coroutineScope returns only after block and every coroutine it launched have
            // finished. An R.a_2 thrown from inside ends the call quietly, while any other
            // exception type still propagates.
            try {
                coroutineScope {
                    block(inputs)
                }
            } catch (signal: R.a_2) {
                // ending through the finish signal is expected
            }
        }

        // Members from AppUiUtils.8.kt.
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
            // Holds the latest text layout. It stays null until the first layout, so taps before
            // then are ignored.
            val pressed = remember { mutableStateOf<TextLayoutResult?>(null) }

            // Reports the character offset under a tap once the text has been laid out
            BasicText(
                text = textContent,
                modifier = modifier.pointerInput(onValueChange) {
                    // pointerInput is keyed on onValueChange, so a new callback restarts tap
                    // detection with the new function. getOffsetForPosition maps the tap point to
                    // a character index; a tap on the fifth character gives 4.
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
            // n must be zero or more, since a negative size throws NegativeArraySizeException.
            // Arrays already held by the receiver are replaced, not copied.
            val colors = IntArray(n)

            receiver.a = colors
            receiver.b = arrayOfNulls<Any?>(n)
        }

        @Composable
        fun ShowCloseOverlay(onCloseClicked: () -> Unit) {

            // alphaVal starts the first stage and flicker starts the second. Both only ever go
            // from false to true, so the sequence plays once each time this enters the
            // composition.
            val alphaVal = remember { mutableStateOf(false) }
            val flicker = remember { mutableStateOf(false) }

            // First stage: waits 200 ms, then runs 1400 ms, ending at about 1600 ms. When it
            // finishes, the listener sets flicker, which starts the remaining animations.
            val alpha by animateFloatAsState(
                targetValue = if (alphaVal.value) 1f else 0f,
                animationSpec = tween(durationMillis = 1400, delayMillis = 200, easing = A.E_2.b),
                label = "animationValue",
                finishedListener = { flicker.value = true }
            )
            // The thumbs image fades in over 300 ms after a 100 ms delay, roughly 1700 to 2000 ms
            // after the start.
            val flickerAlpha by animateFloatAsState(
                targetValue = if (flicker.value) 1f else 0f,
                animationSpec = tween(300, 100, A.E_2.a),
                label = "animationValueThumbs"
            )
            // 100dp in whole pixels; at density 3.0 this is 300.
            val offsetPx = LocalDensity.current.run { 100.dp.toPx() }.roundToInt()
            // The thumbs image slides up from offsetPx below its place to zero, starting 300 ms
            // after flicker turns on, in step with the fade of the texts.
            val thumbsOffset by animateIntOffsetAsState(
                targetValue = if (flicker.value) IntOffset.Zero else IntOffset(0, offsetPx),
                animationSpec = tween(300, 300, A.E_2.a),
                label = "offset"
            )
            // Both texts fade in together over 300 ms after a 300 ms delay, about 1900 to 2200 ms
            // after the start.
            val contentAlpha by animateFloatAsState(
                targetValue = if (flicker.value) 1f else 0f,
                animationSpec = tween(300, 300, A.E_2.a),
                label = "animationValueContent"
            )

            // Starts the entrance animation on first composition
            LaunchedEffect(true) {
                alphaVal.value = true
            }

            Box {
                // The background image scales with the first stage's alpha, from nothing to twice
                // its size, and is rotated 180 degrees.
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
                // Three places close the overlay: this top-end icon, the thumbs image and the
                // bottom text. Each calls onCloseClicked.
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
                    // The thumbs image is also clickable while still invisible, since alpha does
                    // not block taps.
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

        // Suspends until the call on state returns. The value and target pass through unchanged,
        // with default mutate priority.
        @OptIn(ExperimentalFoundationApi::class)
        suspend fun <T> animateToSuspend(
            state: R.s_2<T>,
            value: T,
            target: Float
        ) {
            state.b(value, MutatePriority.Default, AnchoredDragTo(state, target, null))
        }

        @Composable
        fun TextButton(
            modifier: Modifier = Modifier,
            text: String,
            onClick: () -> Unit
        ) {
            // pressed is set on the first tap and never cleared. After one tap the background and
            // text colours stay swapped, and both animate to their new values.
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

            // onClick runs in a coroutine from the composition's scope. It runs after this click
            // handler returns, and it is cancelled if the button leaves the composition first.
            val onButtonClick: () -> Unit = {
                coroutineScope.launch {
                    pressed.value = true
                    onClick()
                }
            }

            // RoundedCornerShape with an Int reads it as a percentage of the smaller side, so a
            // button 48dp tall gets corners of about 11.5dp.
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
            // offset becomes the m of the first item whose a equals state.e.a(); with no match it
            // stays 0.
            var offset = 0

            for (item in (state.j() as J.z_2).a) {
                if ((item as J.h_2).a == state.e.a()) {
                    offset = item.m
                    break
                }
            }

            // When forceScaling is not 0, scale is -offset / forceScaling, so distance - offset
            // reduces to state.e.b() * forceScaling. The result is therefore -round(state.e.b() *
            // forceScaling), whatever offset is, up to float rounding. Example: e.b() 0.5,
            // forceScaling 100 and offset 30 give scale -0.3, distance 80, absolute 50 and a
            // result of -50.
            val scale =
                if (forceScaling == 0) state.e.b() else (-offset).toFloat() / forceScaling
            // When forceScaling is 0, distance is 0, so the result is -round(-offset), which is
            // offset itself; offset 30 returns 30.
            val distance = (state.e.b() - scale) * forceScaling

            val absolute = (distance - offset).roundToInt()

            return -absolute
        }

        // Members from AppUiUtils.10.kt.
    @Composable
    fun showItemInfo(
        modifier: Modifier = Modifier,
        item: CharityItem,
        onAddressClick: (CharityItem) -> Unit){

            // A header block on the header colour with 24dp bottom padding. Its height is set by
            // its content.
            Box(modifier = modifier
                .background(HeaderBackground, RectangleShape)
                .padding(bottom = 24.dp)) {

                // Placed at the top start and moved 50dp left and 12dp up, so part of the blob
                // lies outside the box. Box does not clip by default, so that part may still be
                // drawn.
                Image(
                    painter = painterResource(id = R.drawable.background_blob),
                    contentDescription = "BackgroundBlob",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(292.dp)
                        .height(204.dp)
                        .offset(x = (-50).dp, y = (-12).dp)
                )

                // statusBarsPadding keeps the column below the status bar, and the 64dp top gap is
                // added below that.
                Column(modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 64.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)) {

                    // IntrinsicSize.Max makes the row as tall as its tallest child, the 65dp logo.
                    // The text column's fillMaxHeight and SpaceEvenly then spread the two texts
                    // over that height.
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)) {
                        AsyncImage(
                            model = item.store.logoPicture.currentUrl,
                            contentDescription = "ItemLogo",
                            modifier = Modifier.width(65.dp).height(65.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxHeight()
                                .align(Alignment.CenterVertically),
                            verticalArrangement = Arrangement.SpaceEvenly
                        ) {
                            Text(text = stringResource(id = R.string.withe_bags), modifier = Modifier.wrapContentSize(), style = TextStyles.body1Primary.style)
                            Text(text = item.store.storeNameAndBranch ?: "", modifier = Modifier.wrapContentSize(), style = TextStyles.body2Primary.style)
                        }
                    }

                    Row( modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()) {
                        Image(
                            painter = painterResource(id = R.drawable.time),
                            contentDescription = "IconClock",
                            modifier = Modifier.width(20.dp).height(20.dp),
                            colorFilter = ColorFilter.tint(IconTint)
                        )
                        Text(
                            text = pickupTimeText(item),
                            modifier = Modifier
                                .padding(start = 8.dp, top = 2.dp)
                                .wrapContentSize()
                                .testTag("PickupTime"),
                            style = TextStyles.subtitle1Primary.style
                        )
                    }

                     // The address row passes the whole item back, not just the address. A null
                     // street address shows as empty text, but the row still takes taps.
                     Row( modifier = Modifier
                         .padding(top = 16.dp)
                         .fillMaxWidth()
                         .wrapContentHeight()
                         .composed {
                             clickable { onAddressClick(item) }
                         }
                         .testTag("AddressRow")) {
                         Image(
                             painter = painterResource(id = R.drawable.g04),
                             contentDescription = "IconLocation",
                             modifier = Modifier.width(20.dp).height(20.dp),
                             colorFilter = ColorFilter.tint(IconTint)
                         )
                         Text(
                             text = item.pickupLocation.address.streetAddress ?: "",
                             modifier = Modifier
                                 .padding(start = 8.dp, top = 2.dp)
                                 .wrapContentSize(),
                             textDecoration = TextDecoration.Underline,
                             style = TextStyles.subtitle1Primary.style
                         )
                     }
                }

            }

        }

    // Plain integer equality, like sameValue.
    fun intsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    @Composable
    fun showActionButtons(
        modifier: Modifier = Modifier,
        onReserveClick: () -> Unit,
        onPassClick: () -> Unit
    ) {
        // The action area sits above the navigation bar through navigationBarsPadding. It stacks
        // the reserve button, the pass button and a muted info line.
        Column(modifier = modifier
            .background(ActionBackground, RectangleShape)
            .fillMaxWidth()
            .wrapContentHeight()
            .navigationBarsPadding()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {

            // isLoading is always false here, so this call never puts the reserve button in a
            // loading state.
            PrimaryButton(
                text = stringResource(id = R.string.reserve),
                onClick = { onReserveClick() },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Primary,
                    contentColor = ActionBackground,
                    disabledContainerColor = DisabledContainer,
                    disabledContentColor = MutedText
                ),
                isLoading = false
            )

            // An outlined look made from a 2dp primary border over a container that matches the
            // area's background. Border and shape share the 44dp radius.
            Button(
                onClick = { onPassClick() },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .border(2.dp, Primary, RoundedCornerShape(44.dp))
                    .height(44.dp),
                shape = RoundedCornerShape(44.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ActionBackground, contentColor = Primary)
            ) {
                Text(stringResource(R.string.pass))
            }

            Text(
                text = stringResource(R.string.action_info),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.body1Primary.copy(color = MutedText)
            )
        }
    }
    // Picks one of three outputs: the description text when the info is shown on checkout and has
    // a description; otherwise the link text when it is shown and has a url; otherwise a fallback
    // string.
    @Composable
    fun showAllergenInfo(info: AllergensInfo?,function: (String) -> Unit) {

        // The description wins over the url when both are present.
        if (info != null && info.shownOnCheckout && info.description != null) {
            SectionTitle(text = info.description!!)
        } else if (info != null && info.shownOnCheckout && info.url != null) {
            ClickableLinkText(info.url!!, function)
        } else {
            // Reached for null info, for shownOnCheckout false, and for shown info that has
            // neither a description nor a url.
            SectionTitle(stringResource(id = R.string.there_s_no_information))
        }

    }


        // Members from AppUiUtils.11.kt.
        // Compose screens and helpers for empty states, the voucher section, error content,
        // address rows and a keyguard lookup, plus an ArraySet index search.
        // Framed instructions for editing items so they can be added to the cart.
        @Composable
        fun EmptyStateContent() {
            // Top and bottom padding share this value; start and end use another dimension
            // resource.
            val frameVerticalPadding = dimensionResource(R.dimen.spacing_lg)
            // Padding comes before border and background, so the frame and its fill are drawn
            // inside the margin.
            Box(
                Modifier
                    .padding(
                        start = dimensionResource(R.dimen.spacing_xxl),
                        top = frameVerticalPadding,
                        end = dimensionResource(R.dimen.spacing_xxl),
                        bottom = frameVerticalPadding,
                    )
                    .border(3.dp, ColorPalette.outline, RoundedCornerShape(12.dp))
                    .background(ColorPalette.cardBackground, RectangleShape)
            ) {
                Column(
                    modifier = Modifier.padding(start = 40.dp, top = 24.dp, end = 40.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.text_26_edit_your_items_to_add_them_to_the_cart),
                        textAlign = TextAlign.Center,
                        style = TextStyles.infoMessage.style,
                    )

                    Spacer(Modifier.height(16.dp))

                    Image(
                        painter = painterResource(id = R.drawable.ic_tap),
                        contentDescription = null
                    )
                }
            }
        }

        // From SDK 23 the lookup goes through t.K_2.a. Below that, the system service is fetched
        // by name, and a result that is not a KeyguardManager becomes null.
        @SuppressLint("NewApi")
        fun getKeyguardManager(context: Context): KeyguardManager? {
            return if (Build.VERSION.SDK_INT >= 23) {
                t.K_2.a(context)
            } else {
                context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            }
        }

        /** A button drawn on its background drawable, with its text (or the text of textRes). */
        @Composable
        fun PrimaryButtonContent(
            backgroundRes: Int,
            height: Int,
            textRes: Int?,
            modifier: Modifier,
            text: String,
            onClick: () -> Unit,
            isMeasured: Boolean
        ) {
            // The background drawable is stretched to the box's size with FillBounds, and height
            // is used as a minimum height in dp. The caller's modifier comes first, so its padding
            // lies outside the painted area.
            Box(
                modifier = modifier
                    .defaultMinSize(minHeight = height.dp)
                    .paint(painterResource(backgroundRes), contentScale = ContentScale.FillBounds)
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                // A non-null textRes wins; text is shown only when textRes is null.
                Text(text = textRes?.let { stringResource(it) } ?: text, style = TextStyles.subtitle1Primary.style)
            }
        }

        // Displays the "add voucher" prompt section.
        @Composable
        fun AddVoucherSection(onAddVoucherClick: () -> Unit) {
            val frameVerticalPadding = dimensionResource(R.dimen.spacing_lg)
            Box(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.spacing_xxl),
                        top = frameVerticalPadding,
                        end = dimensionResource(R.dimen.spacing_xxl),
                        bottom = frameVerticalPadding,
                    )
                    .border(3.dp, ColorPalette.outline, RoundedCornerShape(12.dp))
                    .background(ColorPalette.cardBackground, RectangleShape)
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {

                    Spacer(Modifier.height(24.dp))

                    Text(
                        text = stringResource(R.string.for_inflation_of_your_digital_wallet_use_the_button_below_and_follow_the_instructions),
                        textAlign = TextAlign.Center,
                        style = TextStyles.infoMessage.style,
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                    )

                    Spacer(Modifier.height(16.dp))

                    Image(
                        painter = painterResource(id = R.drawable.ic_tap),
                        contentDescription = null
                    )

                    Spacer(Modifier.height(8.dp))

                    // The 24dp vertical padding comes before the paint in the chain, so the
                    // drawable is painted inside it, leaving 24dp unpainted above and below, with
                    // a minimum painted height of 24dp.
                    PrimaryButtonContent(
                        backgroundRes = R.drawable.bck_button_orange_border,
                        height = 24,
                        textRes = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 24.dp),
                        text = stringResource(R.string.text_apply_new_voucher),
                        onClick = onAddVoucherClick,
                        isMeasured = false
                    )

                    Spacer(Modifier.height(24.dp))
                }
            }
        }

        // Title, subtitle and a tappable button text, 6dp apart and all centered. The tap calls
        // errorInfo.onButtonClicked.
        @Composable
        fun ErrorInfoContent(errorInfo: ErrorInfo) =
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = errorInfo.title,
                    textAlign = TextAlign.Center,
                    style = TextStyles.errorTitle.style,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Text(
                    text = errorInfo.subTitle,
                    textAlign = TextAlign.Center,
                    style = TextStyles.errorSubtitle.style,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // The 6dp padding comes before the click target, so it surrounds the tappable text
                // rather than enlarging it.
                Text(
                    text = errorInfo.buttonText,
                    style = TextStyles.actionLink.style,
                    modifier = Modifier
                        .padding(6.dp)
                        .align(Alignment.CenterHorizontally)
                        .composed { clickable { errorInfo.onButtonClicked() } }
                )
            }

        // Looks for value among entries whose stored hash equals hash. It returns that entry's
        // index when found, otherwise a negative number, and -1 for a receiver with c == 0.
        fun indexOfValueForKey(map: x.g_2<*>, value: Any?, hash: Int): Int {
            val size: Int = map.c
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                // The search over the first c hashes of a may throw IndexOutOfBoundsException when
                // c and the arrays disagree; that case is reported as
                // ConcurrentModificationException.
                index = y.a_2.a(map.c, hash, map.a)
            } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative index, meaning no entry with this hash, is passed back unchanged.
            if (index < 0) {
                return index
            }
            // Values are compared with ==, that is equals, so a null value matches a stored null.
            if (value == map.b[index]) {
                return index
            }
            // Scans forward and then backward, but only through the run of equal hashes around
            // index. Example: hashes [3, 7, 7, 7, 9], hash 7, index 2 and no match checks
            // positions 2, 3 and 1, and stops at 4 and 0.
            var end = index + 1
            while (end < size) {
                if (map.a[end] != hash) {
                    break
                }
                if (value == map.b[end]) {
                    return end
                }
                end++
            }
            var start = index - 1
            while (start >= 0 && map.a[start] == hash) {
                if (value == map.b[start]) {
                    return start
                }
                start--
            }
            // No match. end now points just past the run, so the result is end.inv(), which is
            // -(end + 1). In the example above end is 4 and the result is -5.
            return end.inv()
        }

        // One tappable address row followed by a divider.
        @Composable
        fun AddressRow(
            address: String,
            onClick: () -> Unit,
        ) {
            // Taps anywhere in the row, divider included, call onClick.
            Column(
                modifier = Modifier.clickable { onClick() }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(end = 16.dp)
                    ) {
                        androidx.compose.foundation.layout.Row {
                            Image(
                                painter = painterResource(id = R.drawable.ic_open_in_maps),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            // The address is cut to one line with an ellipsis, so a long address
                            // does not push the arrow out.
                            Text(
                                text = address,
                                style = TextStyles.addressText.style,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .wrapContentSize()
                            )
                        }
                        Text(
                            text = stringResource(R.string.odosllac),
                            style = TextStyles.addressCaption.style,
                            modifier = Modifier
                                .padding(start = 20.dp, top = 4.dp)
                                .wrapContentSize()
                        )
                    }

                    // A down-arrow drawable rotated by -90 degrees at the end of the row.
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_down),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(24.dp)
                            .rotate(-90f)
                    )
                }
                HorizontalDivider(color = ColorPalette.outline)
            }
        }


        // Tests the single bit 32768 (1 shl 15). 32783 gives true, since it is 32768 + 15, while
        // 255 gives false.
        fun hasBit15(value: Int) : Boolean {
            return value and 32768 != 0
        }

        // Members from AppUiUtils.9.kt.
        @Composable
        fun DietaryPreferencesContent(
            update: (DietaryPreferences) -> Unit,
            trackEvent: (DietaryPreferences) -> Unit
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .verticalScroll(rememberScrollState())
                        .padding(start = 48.dp, top = 56.dp, end = 48.dp, bottom = 16.dp)
                ) {
                    // Every preference except NOT_SPECIFIED gets a button, in the enum's
                    // declaration order. NOT_SPECIFIED is chosen only through the bottom button.
                    val preferences = DietaryPreferences.values()
                        .filter { it != DietaryPreferences.NOT_SPECIFIED }

                    // These are this class's own TextButton, so a tapped button keeps its swapped
                    // colours. Each tap tracks the event before the update.
                    preferences.forEach { preference ->
                        TextButton(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(preference.res),
                            onClick = {
                                trackEvent(preference)
                                update(preference)
                            }
                        )
                    }
                }

                // Leaves the preference unspecified
                ActionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            end = 24.dp,
                            bottom = 40.dp
                        ),
                    enabled = true,
                    onClick = {
                        trackEvent(DietaryPreferences.NOT_SPECIFIED)
                        update(DietaryPreferences.NOT_SPECIFIED)
                    }
                )
            }
        }

        // ceil runs first, so any fraction rounds up: 2.1 becomes 3 and 2.0 stays 2. roundToInt
        // then only converts the whole float.
        private fun Float.ceilToPx(): Int = ceil(this).roundToInt()

        @Composable
        private fun SectionTitle(
            text: String,
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 40.dp),
                text = text,
                textAlign = TextAlign.Start,
                style = TextStyles.body1Primary.style
            )
        }

        @Suppress("UNCHECKED_CAST")
        @Composable
        private fun l_2.collectInteractionState(): MutableState<Boolean> {
            // The flag starts false. The effect is keyed on the receiver, so a new receiver
            // cancels the running block and starts a new one that writes into the same state.
            val isActive = remember { mutableStateOf(false) }
            LaunchedEffect(this, g_2(this, isActive, null) as suspend CoroutineScope.() -> Unit)
            return isActive
        }

        @Composable
        fun ClickableLinkText(url: String, onClick: (String) -> Unit) {
            // linkText is formatted into the full sentence and then found with indexOf. The style
            // and the URL annotation share that range; a 10-character link at position 25 spans 25
            // to 35.
            val annotatedString = buildAnnotatedString {
                val linkText = stringResource(2132018876)
                val txt = stringResource(2132018875, linkText)
                val startIndex = txt.indexOf(linkText)
                val endIndex = startIndex + linkText.length

                // Append the normal part of the text
                append(txt)

                // Apply style to the link part and make it clickable
                addStyle(
                    SpanStyle(color = ColorPalette.link, textDecoration = TextDecoration.Underline),
                    startIndex,
                    endIndex
                )
                // The annotation carries url under the tag "URL", which the tap handler below
                // looks up by the same tag.
                addStringAnnotation(
                    tag = "URL",
                    annotation = url,
                    start = startIndex,
                    end = endIndex
                )
            }

            // A tap reports a character offset. Only offsets inside the annotated range find the
            // annotation; taps elsewhere in the text do nothing.
            ToggleSwitch(
                textContent = annotatedString,
                onValueChange = { offset ->
                    // Pass on the link annotated at the clicked position
                    annotatedString.getStringAnnotations("URL", offset, offset)
                        .firstOrNull()
                        ?.let { onClick(it.item) }
                },
                modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(),
                textStyle = TextStyles.body1Primary.style
            )
        }

        // neverEqualPolicy makes every write, even of the same Unit, count as a change, so the
        // state can serve purely as a trigger for its readers.
        private fun createDefaultState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

        @Composable
        fun ProductsScreen(
            viewModel: CharityDetailViewModel,
            onBackPressed: () -> Unit
        ) {
            // Collects the view model's state flow; each new emission recomposes the when below.
            val state by viewModel.state.collectAsState()

            when (val state = state) {
                is SuccessState -> {
                    ProductsBody(
                        products = state.products,
                        onBackPressed = onBackPressed
                    )
                }

                Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        showLogoAnimation()
                    }
                }

                // Error draws nothing on screen. It shows a short toast once per distinct Error
                // value, because the effect is keyed on it.
                Error -> {
                    val context = LocalContext.current
                    val message = stringResource(2132018166)
                    LaunchedEffect(state) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        @Composable
        fun ProductsBody(products: List<Product>, onBackPressed: () -> Unit) {
            // Summed as Long and narrowed to Int for the counter; quantities 2, 3 and 5 give 10.
            val totalQuantity = products.sumOf { it.quantity.toLong() }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorPalette.screenBackground)
                    .statusBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    // A 40dp back target, clipped to a circle before clickable, so the press
                    // ripple stays inside the circle.
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .width(40.dp)
                            .height(40.dp)
                            .clip(CircleShape)
                            .clickable {
                                onBackPressed()
                            }
                            .align(Alignment.CenterStart),
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(2131231215),
                            contentDescription = null,
                            modifier = Modifier.width(24.dp).height(24.dp)
                        )
                    }
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(2132017390),
                        textAlign = TextAlign.Center,
                        style = Typography.title.style
                    )
                }
                QuantityCounter(count = totalQuantity.toInt())
                // Items carry no keys, so rows map to list positions.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(products) { product ->
                        ProductRow(product)
                    }
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private suspend fun C_2.updateAndAwait(observer: t0_2) {
            // coroutineScope suspends until the block built from this and observer, and anything
            // it launches, completes.
            coroutineScope(n0_2(this, observer, null) as suspend CoroutineScope.() -> Unit)
        }

        // Members from AppUiUtils.6.kt.
        @Composable
        fun StampCardScreen(
            viewModel: StampCardState,
            onNext: () -> Unit,
            onClose: () -> Unit
        ) {
            // count must be at least 1, and stamps must hold at least count entries, because both
            // the last-option lookup and the option loop index into stamps.
            val count = viewModel.count
            val stamps by viewModel.stamps.collectAsState()
            // The last option reveals the free-text input
            val selected = viewModel.stamps.collectAsState().value[count - 1]
            val title by viewModel.title.collectAsState()
            // True when no stamp is selected. It greys the continue button and is passed to the
            // button's label.
            val noneSelected = viewModel.stamps.collectAsState().value.none { it }

            Column(
                Modifier
                    .fillMaxSize()
                    .background(ScreenBackground)
                    .verticalScroll(rememberScrollState())
                    .imePadding()
            ) {
                Column(
                    Modifier
                        .background(HeaderBackground)
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .height(260.dp)
                ) {
                    Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                        Image(
                            painter = painterResource(2131231674),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 16.dp, end = 16.dp)
                                .composed {
                                    // The close icon has no ripple. Its tap first calls dismiss on
                                    // the view model, then onClose.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        viewModel.dismiss()
                                        onClose()
                                    }
                                }
                                .align(Alignment.TopEnd),
                            colorFilter = ColorFilter.tint(AccentColor)
                        )
                    }
                    Column(
                        Modifier
                            .fillMaxSize(1f)
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(2132017267),
                            modifier = Modifier.padding(start = 40.dp, end = 40.dp, bottom = 8.dp),
                            style = HeaderTitleStyle.copy(color = HeaderTitleColor, textAlign = TextAlign.Center)
                        )
                        Text(
                            text = stringResource(2132017264),
                            modifier = Modifier.padding(start = 40.dp, top = 8.dp, end = 40.dp),
                            style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                        )
                    }
                }
                Column(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxSize()
                        .background(ScreenBackground)
                        .padding(bottom = 16.dp)
                ) {
                    Text(
                        text = stringResource(2132017266),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp, 32.dp, 16.dp, 16.dp),
                        style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                    )
                    // Indexes 0 to 4 each have their own string; any index from 5 up reuses the
                    // last one.
                    for (index in 0 until count) {
                        val text = stringResource(
                            when (index) {
                                0 -> 2132017257
                                1 -> 2132017258
                                2 -> 2132017259
                                3 -> 2132017260
                                4 -> 2132017261
                                else -> 2132017262
                            }
                        )
                        // A selected stamp shows Selected. An unselected one shows Disabled once
                        // more than one stamp is selected, and Unselected otherwise. With [true,
                        // false, false] the others are Unselected; with [true, true, false] the
                        // third is Disabled.
                        val state = if (stamps[index]) {
                            OptionState.Selected
                        } else if (stamps.count { it } > 1) {
                            OptionState.Disabled
                        } else {
                            OptionState.Unselected
                        }
                        OptionItem(
                            Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                            text,
                            state
                        ) { viewModel.toggleStamp(index) }
                    }
                    // The prompt and the free-text field appear only while the last option is
                    // selected. Each edit goes to updateTitle, and the field shows the title
                    // flow's value.
                    if (selected) {
                        Text(
                            text = stringResource(2132017265),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 16.dp),
                            style = BodyTextStyle.copy(textAlign = TextAlign.Center)
                        )
                        OutlinedTextField(
                            value = title,
                            onValueChange = { viewModel.updateTitle(it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(120.dp)
                                .padding(16.dp),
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
                }
                Spacer(Modifier.weight(1f))
                // Grey while nothing is selected and accent otherwise, animated between the two.
                // The button takes taps in both cases.
                val buttonColor by animateColorAsState(
                    if (noneSelected) Color.Gray else AccentColor,
                    label = ""
                )
                // submit runs before onNext, so the view model holds the answers before the caller
                // moves on.
                Button(
                    onClick = {
                        viewModel.submit()
                        onNext()
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = buttonColor)
                ) {
                    ContinueButtonLabel(noneSelected)
                }
            }
        }

        @Composable
        fun VoucherListScreen(
            vouchers: List<GuiPos35VoucherModel>,
            onVoucherItemClicked: (GuiPos35VoucherModel) -> Unit,
            onBackPressed: () -> Unit,
        ) {
            Column(
                Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .background(ScreenBackground)
                    .fillMaxSize()
            ) {
                ScreenHeader(ScreenBackground, 2132019511, onBack = { onBackPressed() })
                // An empty list shows the framed empty state under the header instead of the list.
                val isEmpty = vouchers.isEmpty()

                if (!isEmpty) {
                    ShowVoucherList(vouchers, onVoucherItemClicked)
                } else {
                    EmptyStateContent()
                }
            }
        }

        // Members from AppUiUtils.3.kt.
        @JvmField
        var cachedFlag: Boolean? = null

        // Drives the passed composer by hand. It opens a restart group, works out which arguments
        // changed, and then either skips to the group end or composes a scaffold and, when asked,
        // a confirmation dialog. changed1 bits 1, 2, 4 and 8 mark modifier, activity, viewModel
        // and navigateToHistory as left at their defaults.
        @JvmStatic
        fun HistoryScreen(
            modifier: ComposeModifier?,
            activity: Activity?,
            viewModel: ManageAccountViewModel,
            navigateToHistory: () -> Unit,
            composer: ComposerHandle?,
            changed: Int,
            changed1: Int,
        ) {
            val orderComposer = composer as SlotComposer
            orderComposer.startRestartGroup(-1792920683)
            // Non-zero means no modifier was given. The parameter then counts as unchanged and is
            // replaced with the empty modifier in the defaults block.
            val modifierDefault = changed1 and 1
            var inputChanged: Int
            var finalModifier: ComposeModifier?
            // Records which parameters changed so the body can be skipped on recomposition
            if (modifierDefault != 0) {
                inputChanged = changed or 6
                finalModifier = modifier
            } else if ((changed and 6) == 0) {
                finalModifier = modifier
                // Each parameter owns three bits of the mask. For the four parameters in turn, 2,
                // 16, 128 or 1024 mean unchanged, and 4, 32, 256 or 2048 mean changed. Bits
                // already set by the caller are trusted and not checked again.
                inputChanged = (if (orderComposer.changed(modifier)) 4 else 2) or changed
            } else {
                finalModifier = modifier
                inputChanged = changed
            }
            var currentActivity: Activity?
            if ((changed and 0x30) == 0) {
                val activityFlag: Int
                // An activity given by the caller is compared by instance. A defaulted one is
                // marked unchanged (16) and read from LocalContext later.
                if ((changed1 and 2) == 0) {
                    currentActivity = activity
                    activityFlag = if (orderComposer.changedInstance(activity)) 32 else 16
                } else {
                    currentActivity = activity
                    activityFlag = 16
                }
                inputChanged = inputChanged or activityFlag
            } else {
                currentActivity = activity
            }
            if ((changed1 and 4) != 0) {
                inputChanged = inputChanged or 0x180
            } else if ((changed and 0x180) == 0) {
                inputChanged = inputChanged or if (orderComposer.changedInstance(viewModel)) 256 else 128
            }
            if ((changed1 and 8) != 0) {
                inputChanged = inputChanged or 0xc00
            } else if ((changed and 0xc00) == 0) {
                inputChanged = inputChanged or if (orderComposer.changedInstance(navigateToHistory)) 2048 else 1024
            }
            // Skips only if bit 0 is clear and each parameter's low bit is set. With all four
            // unchanged the masked value is 2+16+128+1024 = 1170. A changed viewModel sets 256
            // instead of 128, the masked value drops to 1042, and the body runs.
            if ((inputChanged and 0x493) == 1170 && orderComposer.isSkipping()) {
                orderComposer.skipToGroupEnd()
            } else {
                orderComposer.startDefaults()
                // When the caller asks for defaults to be kept and they are still valid, the
                // default expressions are skipped; otherwise the defaulted arguments are filled in
                // here.
                if ((changed and 1) != 0 && !orderComposer.defaultsInvalid()) {
                    orderComposer.skipToGroupEnd()
                } else {
                    if (modifierDefault != 0) {
                        finalModifier = ModifierCompanion.instance
                    }
                    if ((changed1 and 2) != 0) {
                        // The LocalContext value must be an Activity, or this cast throws
                        // ClassCastException.
                        currentActivity = orderComposer.consume(LocalContext) as Activity
                    }
                }
                orderComposer.endDefaults()
                orderComposer.startReplaceableGroup(-813125554)
                // Remembers a Boolean state, false at first, which is shared with the scaffold
                // content so that the content can open the dialog.
                var showDialogValue = orderComposer.rememberedValue()
                val empty = ComposerEmpty.empty
                if (showDialogValue === empty) {
                    showDialogValue = ComposeHelpers.mutableStateOf(false)
                    orderComposer.updateRememberedValue(showDialogValue)
                }
                val showDialog = showDialogValue as StateHolder
                orderComposer.endGroup(false)
                // The scaffold body lambda captures the activity, the navigation callback, the
                // view model and the dialog state; the other slots are left empty or at their
                // defaults.
                ScaffoldComponent.scaffold(
                    finalModifier!!.then(d_2.c), TopBars.accountTopBar, null, null, null, 0, 0L, 0L, null,
                    ComposableFactories.composableLambda(
                        orderComposer, -2141667484,
                        AccountScreenContent(2, currentActivity, navigateToHistory, viewModel, showDialog)
                    ),
                    orderComposer, 805306416, 508
                )
                // The dialog is composed only while the state is true.
                if (showDialog.value as Boolean) {
                    orderComposer.startReplaceableGroup(-812932616)
                    // The confirm action is rebuilt on first use and whenever viewModel or
                    // activity is a different instance; otherwise the remembered action is reused.
                    val invalid = orderComposer.changedInstance(viewModel) or orderComposer.changedInstance(currentActivity)
                    var confirmAction = orderComposer.rememberedValue()
                    val dialogState: StateHolder
                    if (!invalid && confirmAction !== empty) {
                        dialogState = showDialog
                    } else {
                        dialogState = showDialog
                        confirmAction = ActionRunnable2(viewModel, 1, currentActivity, dialogState)
                        orderComposer.updateRememberedValue(confirmAction)
                    }
                    val onConfirm = confirmAction as () -> Unit
                    val dismissValue = RememberCoroutineScope.nextRememberedValue(orderComposer, false, -812921442)
                    val onDismiss = (if (dismissValue === empty) PreferenceUtilsKt.rememberDismiss(dialogState, 6, orderComposer) else dismissValue) as () -> Unit
                    orderComposer.endGroup(false)
                    ConfirmDialogs.confirmDialog(null, onConfirm, onDismiss, orderComposer, 384, 1)
                }
            }
            // A non-null scope means this group can be recomposed on its own. The stored block
            // calls this function again with the same arguments and flags.
            val scope = orderComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = AccountScreenRestart(finalModifier, currentActivity, viewModel, navigateToHistory, changed, changed1, 2)
            }
        }

        // Composes the profile header with an explicit composer. It draws a top bar with the user
        // name, an animated avatar and a settings action, then a coloured header box, then the
        // avatar style dialog while it is open. All seven parameters are compared to decide
        // whether the body may be skipped.
        @JvmStatic
        fun ProfileAvatarHeader(
            userName: String,
            profileStyle: AvatarStyleInput?,
            onAvatarPressed: () -> Unit,
            onAvatarStyleSet: (AvatarStyleInput) -> Unit,
            onTitlePressed: () -> Unit,
            hasNameValidation: Boolean,
            onSettingsPressed: () -> Unit,
            composer: ComposerHandle?,
            changed: Int,
        ) {
            val nameComposer = composer as SlotComposer
            nameComposer.startRestartGroup(-1696727162)
            var inputChanged: Int
            if ((changed and 6) == 0) {
                inputChanged = (if (nameComposer.changed(userName)) 4 else 2) or changed
            } else {
                inputChanged = changed
            }
            if ((changed and 0x30) == 0) {
                inputChanged = inputChanged or if (nameComposer.changedInstance(profileStyle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                inputChanged = inputChanged or if (nameComposer.changedInstance(onAvatarPressed)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                inputChanged = inputChanged or if (nameComposer.changedInstance(onAvatarStyleSet)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                inputChanged = inputChanged or if (nameComposer.changedInstance(onTitlePressed)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                inputChanged = inputChanged or if (nameComposer.changedBoolean(hasNameValidation)) 131072 else 65536
            }
            val dirty = if ((0x180000 and changed) == 0) inputChanged or (if (nameComposer.changedInstance(onSettingsPressed)) 1048576 else 524288) else inputChanged
            // 599186 is the sum of the unchanged bits of all seven parameters:
            // 2+16+128+1024+8192+65536+524288. Any changed parameter leaves one of these bits
            // clear and forces the body to run.
            if ((0x92493 and dirty) == 599186 && nameComposer.isSkipping()) {
                nameComposer.skipToGroupEnd()
            } else {
                // The avatar animation is loaded from the asset named here and remembered through
                // the composer.
                val lottieResult = LottieCalls.rememberComposition(LottieAssetSpec("profilepage_avatar.json"), nameComposer, 6)
                nameComposer.startReplaceableGroup(-679670654)
                var iterationsValue = nameComposer.rememberedValue()
                val empty = ComposerEmpty.empty
                if (iterationsValue === empty) {
                    // The iteration count starts at Int.MAX_VALUE; the avatar content receives
                    // this state.
                    iterationsValue = ComposeHelpers.mutableIntStateOf(Int.MAX_VALUE)
                    nameComposer.updateRememberedValue(iterationsValue)
                }
                val animationIterations = iterationsValue as IntStateHolder
                var showPickerValue = RememberCoroutineScope.nextRememberedValue(nameComposer, false, -679667514)
                if (showPickerValue === empty) {
                    showPickerValue = ComposeHelpers.mutableStateOf(false)
                    nameComposer.updateRememberedValue(showPickerValue)
                }
                val showStylePicker = showPickerValue as StateHolder
                var styleValue = RememberCoroutineScope.nextRememberedValue(nameComposer, false, -679665108)
                if (styleValue === empty) {
                    // The selected style is seeded from profileStyle on the first composition
                    // only, so a later profileStyle does not reset it.
                    styleValue = ComposeHelpers.mutableStateOf(profileStyle)
                    nameComposer.updateRememberedValue(styleValue)
                }
                val selectedStyle = styleValue as StateHolder
                nameComposer.endGroup(false)
                val fillMaxSize = d_2.a
                // Column layout node
                nameComposer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, AlignmentCompanion.start, nameComposer)
                nameComposer.startReplaceableGroup(-1323940314)
                val keyHash = nameComposer.compoundKeyHash
                val locals = nameComposer.currentLocals()
                val factory = NodeSetters.constructor
                val content = androidx.compose.ui.layout.a_2.j(fillMaxSize)
                // Throws unless the composer's applier is a NodeApplier, since the column is
                // emitted as a layout node.
                if (nameComposer.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                nameComposer.startReusableNode()
                // The first composition creates a new node; later ones reuse the existing node and
                // update it.
                if (nameComposer.inserting) {
                    nameComposer.createNode(factory)
                } else {
                    nameComposer.useNode()
                }
                ComposeHelpers.updateNode(nameComposer, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(nameComposer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompoundKeyHash
                // The key hash is written when the node is new or when it differs from the
                // remembered value.
                if (nameComposer.inserting || nameComposer.rememberedValue() != keyHash) {
                    ComposeUpdater.updateCompoundKeyHash(keyHash, nameComposer, keyHash, setKeyHash)
                }
                LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(nameComposer), nameComposer, 2058660585)
                val headerColor = ColorPalette.primary
                val topBarColors = ComposeHelpers.topAppBarColors(headerColor, nameComposer)
                val title = ComposableFactories.composableLambda(nameComposer, -945006572, MultiLambda(6, onTitlePressed, userName))
                val avatar = AvatarContent(selectedStyle, onAvatarPressed, showStylePicker, animationIterations, lottieResult)
                TopAppBars.centerAlignedTopAppBar(
                    title, null, ComposableFactories.composableLambda(nameComposer, -1172227562, avatar),
                    ComposableFactories.composableLambda(nameComposer, 1709248191, SettingsAction(hasNameValidation, 0, onSettingsPressed)),
                    null, topBarColors, null, nameComposer, 3462, 82
                )
                // The header box uses the same primary colour, with its height taken from a
                // dimension resource and two of its corner values set to 12.
                val headerModifier = d_2.e(fillMaxSize, ComposeHelpers.dimensionResource(2131166137, nameComposer))
                val cornerRadius = 12f
                BoxLayouts.box(
                    androidx.compose.foundation.a_2.e(headerModifier, headerColor, DpFactory.roundedCorners(0.0f, 0.0f, cornerRadius, cornerRadius, 3)),
                    nameComposer, 0
                )
                nameComposer.startReplaceableGroup(1536641871)
                // The style dialog is composed while showStylePicker is true and starts from the
                // currently selected style.
                if (showStylePicker.value as Boolean) {
                    val style = selectedStyle.value as AvatarStyleInput?
                    nameComposer.startReplaceableGroup(1536645711)
                    val dismissValue = nameComposer.rememberedValue()
                    val onDismiss = (if (dismissValue === empty) PreferenceUtilsKt.rememberDismiss(showStylePicker, 13, nameComposer) else dismissValue) as () -> Unit
                    nameComposer.endGroup(false)
                    nameComposer.startReplaceableGroup(1536647613)
                    // True when onAvatarStyleSet, the fourth parameter, is flagged changed (2048
                    // within bits 10 to 12). The style handler is then rebuilt around the new
                    // callback, as it is on first use.
                    val styleSetChanged = (dirty and 0x1c00) == 2048
                    var onStyleValue = nameComposer.rememberedValue()
                    if (styleSetChanged || onStyleValue === empty) {
                        onStyleValue = ValueChangeHandler(1, selectedStyle, onAvatarStyleSet as (Any?) -> Unit)
                        nameComposer.updateRememberedValue(onStyleValue)
                    }
                    val onStyleSelected = onStyleValue as (Any?) -> Unit
                    nameComposer.endGroup(false)
                    nameComposer.compose { CtaDialog(Modifier, style, onDismiss, onStyleSelected) }
                }
                RememberCoroutineScope.endLayoutGroups(nameComposer, false, false, true, false)
                nameComposer.endGroup(false)
            }
            val scope = nameComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ParamsRenderer(
                    userName, profileStyle, onAvatarPressed, onAvatarStyleSet, onTitlePressed,
                    hasNameValidation, onSettingsPressed, changed
                )
            }
        }

        // A row with a remove icon, the count and an add icon inside a rounded outlined frame.
        // Remove needs count above 1 and add needs count below maxCount; a disabled icon is tinted
        // with the disabled colour.
        @JvmStatic
        fun QuantityStepper(
            addQuantity: () -> Unit,
            removeQuantity: () -> Unit,
            count: Int,
            maxCount: Int,
            composer: ComposerHandle?,
            changed: Int,
        ) {
            val countComposer = composer as SlotComposer
            countComposer.startRestartGroup(-9439642)
            var inputChanged: Int
            if ((changed and 6) == 0) {
                inputChanged = (if (countComposer.changedInstance(addQuantity)) 4 else 2) or changed
            } else {
                inputChanged = changed
            }
            if ((changed and 0x30) == 0) {
                inputChanged = inputChanged or if (countComposer.changedInstance(removeQuantity)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                inputChanged = inputChanged or if (countComposer.changedInt(count)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                inputChanged = inputChanged or if (countComposer.changedInt(maxCount)) 2048 else 1024
            }
            // With all four parameters unchanged the masked value is 2+16+128+1024 = 1170, and the
            // body may be skipped. A new count sets 256 instead of 128, and the stepper
            // recomposes.
            if ((inputChanged and 0x493) == 1170 && countComposer.isSkipping()) {
                countComposer.skipToGroupEnd()
            } else {
                val modifierCompanion = ModifierCompanion.instance
                val stepperModifier = c_2.n(
                    androidx.compose.foundation.a_2.g(modifierCompanion, 1f, ColorPalette.outline, DpFactory.rounded(44f)),
                    8f
                )
                val centerVertically = AlignmentCompanion.centerVertically
                // Row layout node
                countComposer.startReplaceableGroup(693286680)
                val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, countComposer)
                countComposer.startReplaceableGroup(-1323940314)
                val keyHash = countComposer.compoundKeyHash
                val locals = countComposer.currentLocals()
                val factory = NodeSetters.constructor
                val content = androidx.compose.ui.layout.a_2.j(stepperModifier)
                if (countComposer.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                countComposer.startReusableNode()
                if (countComposer.inserting) {
                    countComposer.createNode(factory)
                } else {
                    countComposer.useNode()
                }
                ComposeHelpers.updateNode(countComposer, rowPolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(countComposer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompoundKeyHash
                if (countComposer.inserting || countComposer.rememberedValue() != keyHash) {
                    ComposeUpdater.updateCompoundKeyHash(keyHash, countComposer, keyHash, setKeyHash)
                }
                LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(countComposer), countComposer, 2058660585)
                val canRemove: Boolean
                // A count of 1 disables remove and 2 enables it; zero or negative counts also
                // disable it.
                if (count > 1) {
                    canRemove = true
                } else {
                    canRemove = false
                }
                val removeRole = RoleValue(0)
                countComposer.startReplaceableGroup(2059472606)
                // Bits 4 to 6 hold the flag for removeQuantity. A value of 32 means it changed, so
                // the click wrapper is built again, as it is on first use.
                val removeChanged = (inputChanged and 0x70) == 32
                val removeValue = countComposer.rememberedValue()
                val empty = ComposerEmpty.empty
                val onRemove = (if (removeChanged || removeValue === empty) LambdaHelpers.rememberCallback(20, removeQuantity, countComposer) else removeValue) as () -> Unit
                countComposer.endGroup(false)
                val removeModifier = androidx.compose.foundation.a_2.k(modifierCompanion, canRemove, removeRole, onRemove, 2)
                val removeIcon = ComposeHelpers.painterResource(2131231590, countComposer)
                val blendMode = ColorFilterValue.defaultBlendMode
                val removeTint = TintFilters.tint(5, if (canRemove) ColorPalette.primary else ColorPalette.disabled)
                androidx.compose.foundation.a_2.c(
                    removeIcon, ComposeHelpers.stringResource(2132019464, countComposer), removeModifier,
                    null, null, 0.0f, removeTint, countComposer, 0, 56
                )
                // The count is shown as its decimal string between the two icons.
                val countText = count.toString()
                val body = TextStyles.body
                Texts.text(
                    countText, c_2.p(modifierCompanion, 12f, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, body, countComposer, 48, 1572864, 65532
                )
                val canAdd: Boolean
                // With maxCount 3, count 2 allows add and count 3 does not. A maxCount of 0 or
                // below disables add for any positive count.
                if (count < maxCount) {
                    canAdd = true
                } else {
                    canAdd = false
                }
                val addRole = RoleValue(0)
                countComposer.startReplaceableGroup(2059497083)
                // Bits 1 to 3 hold the flag for addQuantity; 4 means it changed.
                val addChanged = (inputChanged and 0xe) == 4
                val addValue = countComposer.rememberedValue()
                val onAdd = (if (addChanged || addValue === empty) LambdaHelpers.rememberCallback(21, addQuantity, countComposer) else addValue) as () -> Unit
                countComposer.endGroup(false)
                val addModifier = androidx.compose.foundation.a_2.k(modifierCompanion, canAdd, addRole, onAdd, 2)
                val addIcon = ComposeHelpers.painterResource(2131231589, countComposer)
                val addTint = TintFilters.tint(5, if (canAdd) ColorPalette.primary else ColorPalette.disabled)
                androidx.compose.foundation.a_2.c(
                    addIcon, ComposeHelpers.stringResource(2132019465, countComposer), addModifier,
                    null, null, 0.0f, addTint, countComposer, 0, 56
                )
                RememberCoroutineScope.endLayoutGroups(countComposer, false, true, false, false)
            }
            val scope = countComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuantityStepperRestart(count, maxCount, changed, 0, addQuantity, removeQuantity)
            }
        }

        // A card holding the rating content for the order. With both arguments unchanged the
        // masked value is 2+16 = 18, and the card may be skipped.
        @JvmStatic
        fun OrderRating(
            order: Order?,
            submitRating: (Any) -> Unit,
            composer: ComposerHandle?,
            changed: Int,
        ) {
            val ratingComposer = composer as SlotComposer
            ratingComposer.startRestartGroup(2136730833)
            val inputChanged: Int
            if ((changed and 6) == 0) {
                inputChanged = (if (ratingComposer.changedInstance(order)) 4 else 2) or changed
            } else {
                inputChanged = changed
            }
            val dirty = if ((changed and 0x30) == 0) inputChanged or (if (ratingComposer.changedInstance(submitRating)) 32 else 16) else inputChanged
            if ((dirty and 0x13) == 18 && ratingComposer.isSkipping()) {
                ratingComposer.skipToGroupEnd()
            } else {
                // The content lambda receives the order, which may be null, and the submit
                // callback; the card uses the surface colour.
                ComposableFactories.card(
                    d_2.a, DpFactory.rounded(12f), ComposeHelpers.cardColors(ColorPalette.surface, ratingComposer, 6), null, null,
                    ComposableFactories.composableLambda(ratingComposer, -92718945, OrderRatingContent(9, order, submitRating)),
                    ratingComposer, 196614, 24
                )
            }
            val scope = ratingComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OrderRatingRestart(order, changed, 10, submitRating)
            }
        }

        // A column with the question content and a rating bar below it. It skips only when
        // question, selectedRating and onRatingClick are all unchanged, a masked value of 2+16+128
        // = 146.
        @JvmStatic
        fun RatingQuestion(
            question: BindingInflater,
            selectedRating: Int?,
            onRatingClick: (Int?) -> Unit,
            composer: ComposerHandle?,
            changed: Int,
        ) {
            val ratingComposer = composer as SlotComposer
            ratingComposer.startRestartGroup(-236941485)
            var inputChanged: Int
            if ((changed and 6) == 0) {
                inputChanged = (if (ratingComposer.changedInstance(question)) 4 else 2) or changed
            } else {
                inputChanged = changed
            }
            if ((changed and 0x30) == 0) {
                inputChanged = inputChanged or if (ratingComposer.changed(selectedRating)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                inputChanged = inputChanged or if (ratingComposer.changedInstance(onRatingClick)) 256 else 128
            }
            if ((inputChanged and 0x93) == 146 && ratingComposer.isSkipping()) {
                ratingComposer.skipToGroupEnd()
            } else {
                val center = Arrangements.center
                // Column layout node
                ratingComposer.startReplaceableGroup(-483455358)
                val modifierCompanion = ModifierCompanion.instance
                val columnPolicy = ColumnMeasure.columnMeasurePolicy(center, AlignmentCompanion.start, ratingComposer)
                ratingComposer.startReplaceableGroup(-1323940314)
                val keyHash = ratingComposer.compoundKeyHash
                val locals = ratingComposer.currentLocals()
                val factory = NodeSetters.constructor
                val content = androidx.compose.ui.layout.a_2.j(modifierCompanion)
                if (ratingComposer.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                ratingComposer.startReusableNode()
                if (ratingComposer.inserting) {
                    ratingComposer.createNode(factory)
                } else {
                    ratingComposer.useNode()
                }
                ComposeHelpers.updateNode(ratingComposer, columnPolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(ratingComposer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setCompoundKeyHash
                if (ratingComposer.inserting || ratingComposer.rememberedValue() != keyHash) {
                    ComposeUpdater.updateCompoundKeyHash(keyHash, ratingComposer, keyHash, setKeyHash)
                }
                LambdaHelpers.invokeMaterialized(0, content, UpdaterScope(ratingComposer), ratingComposer, 2058660585)
                val horizontalPadding = 32f
                // horizontalPadding is used for both start and end, with 92 at the top, and the
                // content is centered horizontally.
                val questionModifier = c_2.r(modifierCompanion, horizontalPadding, 92f, horizontalPadding, 0.0f, 8)
                val centerHorizontally = AlignmentCompanion.centerHorizontally
                // Shifting left by 3 and masking with 0x70 moves the question's change bits from
                // bits 1 to 3 into bits 4 to 6 for this call.
                question.invoke(
                    questionModifier.then(HorizontalAlignElement(centerHorizontally)),
                    ratingComposer,
                    (inputChanged shl 3) and 0x70
                )
                val ratingModifier = c_2.o(modifierCompanion, 64f, 24f)
                ratingComposer.startReplaceableGroup(313661629)
                // 0x380 covers the bits of onRatingClick; 256 means changed, so the adapter is
                // rebuilt and stored.
                val clickChanged = (inputChanged and 0x380) == 256
                var clickValue = ratingComposer.rememberedValue()
                if (clickChanged || clickValue === ComposerEmpty.empty) {
                    clickValue = LambdaAdapter(11, onRatingClick as (Any?) -> Unit)
                    ratingComposer.updateRememberedValue(clickValue)
                }
                val onRatingSelected = clickValue as (Int?) -> Unit
                ratingComposer.endGroup(false)
                // selectedRating's flag is passed in bits 4 to 6, where it sits here as well,
                // together with 6 in the first slot.
                RatingBars.ratingBar(ratingModifier, selectedRating, onRatingSelected, ratingComposer, (inputChanged and 0x70) or 6)
                RememberCoroutineScope.endLayoutGroups(ratingComposer, false, true, false, false)
            }
            val scope = ratingComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RatingQuestionRestart(question, selectedRating, onRatingClick, changed, 10)
            }
        }

        // A button whose colour animates between the selected colour and primary. Any of its five
        // parameters can be defaulted through changed1 bits 1, 2, 4, 8 and 16.
        @JvmStatic
        fun ToggleButton(
            modifier: ComposeModifier?,
            isSelected: Boolean,
            isEnabled: Boolean,
            onClick: (() -> Unit)?,
            selectedIndex: Boolean,
            composer: ComposerHandle?,
            changed: Int,
            changed1: Int,
        ) {
            val toggleComposer = composer as SlotComposer
            toggleComposer.startRestartGroup(1630099778)
            val modifierDefault = changed1 and 1
            var inputChanged: Int
            var finalModifier: ComposeModifier?
            if (modifierDefault != 0) {
                inputChanged = changed or 6
                finalModifier = modifier
            } else if ((changed and 6) == 0) {
                finalModifier = modifier
                inputChanged = (if (toggleComposer.changed(modifier)) 4 else 2) or changed
            } else {
                finalModifier = modifier
                inputChanged = changed
            }
            if ((changed1 and 2) != 0) {
                inputChanged = inputChanged or 0x30
            } else if ((changed and 0x30) == 0) {
                inputChanged = inputChanged or if (toggleComposer.changedBoolean(isSelected)) 32 else 16
            }
            if ((changed1 and 4) != 0) {
                inputChanged = inputChanged or 0x180
            } else if ((changed and 0x180) == 0) {
                inputChanged = inputChanged or if (toggleComposer.changedBoolean(isEnabled)) 256 else 128
            }
            val onClickDefault = changed1 and 8
            var currentOnClick: (() -> Unit)?
            if (onClickDefault != 0) {
                inputChanged = inputChanged or 0xc00
                currentOnClick = onClick
            } else if ((changed and 0xc00) == 0) {
                currentOnClick = onClick
                inputChanged = inputChanged or if (toggleComposer.changedInstance(onClick)) 2048 else 1024
            } else {
                currentOnClick = onClick
            }
            if ((changed1 and 0x10) != 0) {
                inputChanged = inputChanged or 0x6000
            } else if ((changed and 0x6000) == 0) {
                inputChanged = inputChanged or if (toggleComposer.changedBoolean(selectedIndex)) 16384 else 8192
            }
            // With all five parameters unchanged the masked value is 2+16+128+1024+8192 = 9362,
            // and the body may be skipped.
            if ((inputChanged and 0x2493) == 9362 && toggleComposer.isSkipping()) {
                toggleComposer.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    finalModifier = ModifierCompanion.instance
                }
                val empty = ComposerEmpty.empty
                // A defaulted onClick becomes a remembered no-op, so currentOnClick is non-null
                // below and in the restart block.
                if (onClickDefault != 0) {
                    // Default click handler does nothing
                    toggleComposer.startReplaceableGroup(-514268930)
                    var noOpValue = toggleComposer.rememberedValue()
                    if (noOpValue === empty) {
                        noOpValue = NoOpCallback(3)
                        toggleComposer.updateRememberedValue(noOpValue)
                    }
                    currentOnClick = noOpValue as () -> Unit
                    toggleComposer.endGroup(false)
                }
                val verticalPadding = 24f
                val buttonModifier = d_2.e(c_2.r(finalModifier!!, 0.0f, verticalPadding, 0.0f, 16f, 5), 40f)
                val shape = DpFactory.rounded(verticalPadding)
                val contentPadding = ButtonStyles.contentPadding
                // The animated colour follows isSelected: ColorValue.selected when true, primary
                // when false.
                val animatedColor = ColorAnimations.animateColor(
                    if (isSelected) ColorValue.selected else ColorPalette.primary, null, "", toggleComposer, 384, 10
                ).value as ColorValue
                val colors = ButtonStyles.buttonColors(animatedColor.value, toggleComposer)
                toggleComposer.startReplaceableGroup(-514255158)
                // 0x1c00 covers the bits of onClick; 2048 means changed, so the click wrapper is
                // rebuilt.
                val clickChanged = (inputChanged and 0x1c00) == 2048
                var clickValue = toggleComposer.rememberedValue()
                if (clickChanged || clickValue === empty) {
                    clickValue = RememberCoroutineScope.rememberLambda(8, currentOnClick, toggleComposer)
                }
                val onToggle = clickValue as () -> Unit
                toggleComposer.endGroup(false)
                ComposeHelpers.button(
                    onToggle, buttonModifier, false, shape, colors, null, null, null, null,
                    ComposableFactories.composableLambda(toggleComposer, -1400776603, ToggleContent(selectedIndex, isSelected, isEnabled)),
                    toggleComposer, 805306368, 484
                )
            }
            val scope = toggleComposer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToggleButtonRestart(finalModifier, isSelected, isEnabled, currentOnClick, selectedIndex, changed, changed1)
            }
        }

        // Members from AppUiUtils.12.kt.
        @JvmStatic
        fun FlashSaleItemCard(
            modifier: Modifier?,
            topPadding: Float,
            isAvailable: Boolean,
            item: FlashSalesItem,
            isFavorite: Boolean,
            contentAlpha: Float,
            onFavoriteClick: Function0<Unit>,
            onBackPressed: Function0<Unit>,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            // Any of the eight parameters can be defaulted through the matching bit of defaults,
            // from 1 up to 0x80. A defaulted parameter counts as unchanged.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-850267747)
            val modifierDefault = defaults and 1
            var currentModifier: Modifier?
            var dirty: Int
            // Collect which arguments changed since the last composition.
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
                } else {
                    dirty = changed
                }
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(topPadding)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isAvailable)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(item)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(isFavorite)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composerImpl.changedFloat(contentAlpha)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onFavoriteClick)) 1048576 else 524288)
            }
            if ((0x80 and defaults) != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onBackPressed)) 8388608 else 4194304)
            }
            // 0x492493 keeps bit 0 and the low bit of each parameter's three-bit slot. With all
            // eight unchanged, those bits sum to 4793490, and the body may be skipped.
            if ((0x492493 and dirty) == 4793490 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = BaseModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                composerImpl.startReplaceableGroup(733328855)
                val topStart = Alignments.TOP_START
                val outerPolicy = Boxes.measurePolicy(topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val outerKeyHash = composerImpl.compositeKeyHash
                val outerLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = NodeOps.CONSTRUCTOR
                val outerContent = androidx.compose.ui.layout.a_2.j(currentModifier!!)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeFunctions.updateNode(composerImpl, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeFunctions.updateNode(composerImpl, outerLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    KeyHashUpdates.update(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, outerContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                // The item's cover picture is drawn in the outer box with crop scaling.
                androidx.lifecycle.r0_2.b(item.information.coverPicture.currentUrl, null, null, ContentScales.CROP, composerImpl,
                    1572912, 4028)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val startColor = androidx.compose.ui.graphics.a_2.c(85398548)
                val startColorValue = ColorValue(startColor)
                val endColor = androidx.compose.ui.graphics.a_2.d(2149918246L)
                // A full-size vertical gradient between two colours lies over the picture.
                Boxes.box(androidx.compose.foundation.a_2.d(fillMaxSize, Gradients.vertical(listOf(startColorValue, ColorValue(endColor)), 0.0f, 14),
                    0.0f, 6), composerImpl, 6)
                composerImpl.startReplaceableGroup(2127131534)
                // Unavailable items get an extra full-size overlay on top.
                if (!isAvailable) {
                    Boxes.box(androidx.compose.foundation.a_2.e(fillMaxSize, AppColors.OVERLAY, Shapes.RECTANGLE), composerImpl, 6)
                }
                composerImpl.end(false)
                val smallGap = 8f
                // The back and favourite buttons sit 8 plus topPadding from the top; with
                // topPadding 24 that is 32.
                val top = smallGap + topPadding
                val edge = 16f
                val backPadding = c_2.r(baseModifier, edge, top, 0.0f, 0.0f, 12)
                val buttonSize = 40f
                val backAligned = boxScope.a(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(backPadding, buttonSize),
                    buttonSize), topStart)
                val buttonColor = AppColors.ICON_BUTTON
                val circle = RoundedShapes.CIRCLE
                val backClipped = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.e(backAligned, buttonColor, circle), circle)
                composerImpl.startReplaceableGroup(2127150624)
                // 0x1c00000 covers the bits of onBackPressed, bits 22 to 24. 8388608 means changed
                // and forces a new wrapper; otherwise the remembered one is reused.
                val backChanged = (0x1c00000 and dirty) == 8388608
                val rememberedBack = composerImpl.rememberedValue()
                val empty = Composers.EMPTY
                val backClick = (if (!backChanged && rememberedBack !== empty) rememberedBack else ComposeGroups.rememberWrapped(8, onBackPressed, composerImpl)) as Function0<Unit>
                composerImpl.end(false)
                val backButton = androidx.compose.foundation.a_2.k(backClipped, false, null, backClick, 7)
                val center = Alignments.CENTER
                composerImpl.startReplaceableGroup(733328855)
                val backPolicy = Boxes.measurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val backKeyHash = composerImpl.compositeKeyHash
                val backLocals = composerImpl.currentCompositionLocalMap()
                val backContent = androidx.compose.ui.layout.a_2.j(backButton)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, backPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, backLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != backKeyHash) {
                    KeyHashUpdates.update(backKeyHash, composerImpl, backKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, backContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val iconSize = 24f
                val backIconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(baseModifier, iconSize), iconSize)
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(2131231215, composerImpl), null, backIconModifier, null, null, 0.0f, null, composerImpl, 432, 120)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                val favoriteClipped = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.e(boxScope.a(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(c_2.r(baseModifier,
                    0.0f, top, edge, 0.0f, 9), buttonSize), buttonSize), Alignments.TOP_END), buttonColor, circle), circle)
                composerImpl.startReplaceableGroup(2127175138)
                // 0x380000 covers the bits of onFavoriteClick; 1048576 means changed.
                val favoriteChanged = (dirty and 0x380000) == 1048576
                var rememberedFavorite = composerImpl.rememberedValue()
                if (favoriteChanged || rememberedFavorite === empty) {
                    rememberedFavorite = ComposeGroups.rememberWrapped(9, onFavoriteClick, composerImpl)
                }
                val favoriteClick = rememberedFavorite as Function0<Unit>
                composerImpl.end(false)
                val favoriteButton = androidx.compose.foundation.a_2.k(favoriteClipped, false, null, favoriteClick, 7)
                composerImpl.startReplaceableGroup(733328855)
                val favoritePolicy = Boxes.measurePolicy(center, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val favoriteKeyHash = composerImpl.compositeKeyHash
                val favoriteLocals = composerImpl.currentCompositionLocalMap()
                val favoriteContent = androidx.compose.ui.layout.a_2.j(favoriteButton)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, favoritePolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, favoriteLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != favoriteKeyHash) {
                    KeyHashUpdates.update(favoriteKeyHash, composerImpl, favoriteKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, favoriteContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val favoriteIconModifier = androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.k(baseModifier, iconSize), iconSize)
                // The favourite icon picks one of two drawables by isFavorite.
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(if (isFavorite) 2131231691 else 2131231694, composerImpl), null, favoriteIconModifier, null, null, 0.0f,
                    null, composerImpl, 432, 120)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                // The info column is aligned to the bottom start with edge padding, and
                // contentAlpha is applied to it.
                val infoModifier = androidx.compose.ui.draw.a_2.a(c_2.n(boxScope.a(baseModifier, Alignments.BOTTOM_START), edge), contentAlpha)
                composerImpl.startReplaceableGroup(-483455358)
                val infoPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val infoKeyHash = composerImpl.compositeKeyHash
                val infoLocals = composerImpl.currentCompositionLocalMap()
                val infoContent = androidx.compose.ui.layout.a_2.j(infoModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, infoPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, infoLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != infoKeyHash) {
                    KeyHashUpdates.update(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, infoContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val badgeModifier = c_2.o(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.q(baseModifier, null, 3),
                    if (isAvailable) AppColors.AVAILABLE_BADGE else AppColors.UNAVAILABLE_BADGE, RoundedShapes.rounded(46)), smallGap, 4)
                // Available and unavailable items differ in badge colour, text style and text.
                val badgeStyle = if (isAvailable) AppTextStyles.AVAILABLE_BADGE else AppTextStyles.UNAVAILABLE_BADGE
                val badgeText: String
                if (isAvailable) {
                    composerImpl.startReplaceableGroup(-709302073)
                    badgeText = ComposeFunctions.formattedString(2132019275,
                        arrayOf<Any>(if (item.itemsAvailable > 5) "5+" else item.itemsAvailable.toString()),
                        composerImpl)
                    composerImpl.end(false)
                } else {
                    badgeText = ComposeGroups.stringInGroup(composerImpl, -709063528, 2132017953, composerImpl, false)
                }
                Texts.text(badgeText, badgeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 0, 0, 65532)
                val rowGap = 10f
                val rowModifier = c_2.r(baseModifier, 0.0f, rowGap, 0.0f, 0.0f, 13)
                val centerVertically = Alignments.CENTER_VERTICALLY
                composerImpl.startReplaceableGroup(693286680)
                val rowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val rowKeyHash = composerImpl.compositeKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap()
                val rowContent = androidx.compose.ui.layout.a_2.j(rowModifier)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    KeyHashUpdates.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, rowContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val logoSize = 45f
                val logoModifier = androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.d_2.h(baseModifier, logoSize), logoSize)
                composerImpl.startReplaceableGroup(1580045551)
                var rememberedLogo = composerImpl.rememberedValue()
                // The logo function reference is fixed and remembered once.
                if (rememberedLogo === empty) {
                    rememberedLogo = LogoFunction.INSTANCE
                    composerImpl.updateRememberedValue(rememberedLogo)
                }
                val logoFunction = rememberedLogo as KFunction<*>
                composerImpl.end(false)
                val logoContent = logoFunction as LogoContent
                composerImpl.startReplaceableGroup(1580047711)
                // The mapper is rebuilt when item is another instance or isAvailable is flagged
                // changed (256 within bits 7 to 9).
                val logoChanged = composerImpl.changedInstance(item) or ((dirty and 0x380) == 256)
                var rememberedMapper = composerImpl.rememberedValue()
                if (logoChanged || rememberedMapper === empty) {
                    rememberedMapper = ItemLogoMapper(item, isAvailable)
                    composerImpl.updateRememberedValue(rememberedMapper)
                }
                val logoMapper = rememberedMapper as Function1<*, *>
                composerImpl.end(false)
                LogoViews.logo(logoContent, logoModifier, logoMapper, composerImpl, 54, 0)
                val nameModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, rowGap, 0.0f, 0.0f, 0.0f, 14), null, 3)
                val storeNameAndBranch = item.store.storeNameAndBranch
                // A null store name shows as empty text.
                Texts.text(storeNameAndBranch ?: "", nameModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, AppTextStyles.STORE_NAME, composerImpl, 48, 1572864, 65532)
                // These three group ends close the row, the info column and the outer box, in that
                // order.
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
            }
            // The recompose block replays the call with the same arguments, changed and defaults.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FlashSaleCardRecompose(currentModifier, topPadding, isAvailable, item, isFavorite, contentAlpha, onFavoriteClick, onBackPressed, changed, defaults)
            }
        }

        @JvmStatic
        fun isDeviceSecure(context: Context): Boolean {
            // With no keyguard manager the answer is false. Otherwise the device-secure check is
            // used from M up, and the keyguard-secure check below M.
            val keyguardManager = getKeyguardManager(context) ?: return false
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyguardApi23.isDeviceSecure(keyguardManager)
            } else {
                KeyguardApi16.isKeyguardSecure(keyguardManager)
            }
        }

        // A column with an end-aligned image above a rounded card that holds a title, a
        // description and a tappable link text. It skips when modifier and onClick are both
        // unchanged, a masked value of 2+16 = 18.
        @JvmStatic
        fun HelpActionCard(modifier: Modifier?, onClick: Function0<Unit>, composer: Composer?, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1081033914)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = BaseModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = baseModifier
                }
                composerImpl.startReplaceableGroup(-483455358)
                val top = Arrangements.TOP
                val start = Alignments.START
                val columnPolicy = Columns.measurePolicy(top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compositeKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val nodeConstructor = NodeOps.CONSTRUCTOR
                val columnContent = androidx.compose.ui.layout.a_2.j(currentModifier!!)
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                ComposeFunctions.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.SET_LOCALS
                ComposeFunctions.updateNode(composerImpl, columnLocals, setLocals)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    KeyHashUpdates.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, columnContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                val end = Alignments.END
                val imageModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(HorizontalAlignElement(end), 0.0f, 0.0f, 110f,
                    0.0f, 11), null, 3)
                androidx.compose.foundation.a_2.c(ComposeFunctions.painter(2131231771, composerImpl), null, imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                val cardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.d_2.a),
                    AppColors.CARD, RoundedShapes.rounded(12))
                val cardPadding = 16f
                // 16 on every side inside the card's background.
                val paddedCard = c_2.q(cardModifier, cardPadding, cardPadding, cardPadding, cardPadding)
                composerImpl.startReplaceableGroup(-483455358)
                val cardPolicy = Columns.measurePolicy(top, start, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val cardKeyHash = composerImpl.compositeKeyHash
                val cardLocals = composerImpl.currentCompositionLocalMap()
                val cardContent = androidx.compose.ui.layout.a_2.j(paddedCard)
                if (!hasApplier) {
                    ComposeFunctions.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                ComposeFunctions.updateNode(composerImpl, cardPolicy, setMeasurePolicy)
                ComposeFunctions.updateNode(composerImpl, cardLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKeyHash) {
                    KeyHashUpdates.update(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
                }
                MaterializerCalls.invokeContent(0, cardContent, NodeUpdater(composerImpl), composerImpl, 2058660585)
                Texts.text(ComposeFunctions.string(2132017189, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.TITLE, composerImpl, 0, 1572864, 65534)
                val descriptionModifier = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, 0.0f, 8f, 0.0f, 0.0f, 13), null, 3)
                Texts.text(ComposeFunctions.string(2132017188, composerImpl), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.BODY, composerImpl, 48, 1572864, 65532)
                val linkPadding = androidx.compose.foundation.layout.d_2.q(c_2.r(baseModifier, 0.0f, cardPadding, 0.0f, 0.0f, 13), null, 3)
                // Only the link text is clickable. Its click modifier is built per element through
                // composed, with no inspector info.
                val clickFactory = ClickCallbacks(12, onClick)
                val linkModifier = ComposeFunctions.composed(linkPadding, InspectorInfos.NONE, clickFactory)
                Texts.text(ComposeFunctions.string(2132017951, composerImpl), linkModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.LINK, composerImpl, 0, 1572864, 65532)
                // These two group ends close the card column and then the outer column.
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
                ComposeGroups.endNodeGroups(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierClickRecompose(currentModifier, onClick, changed, defaults, 4)
            }
        }

        // A cached check behind a lock. The cache is keyed by the identity of the application
        // context.
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val applicationContext = context.applicationContext
            // Reuse the cached answer while the application context is unchanged.
            if (enabled != null && appContext === applicationContext) {
                return enabled!!
            }
            // Cleared before probing. If the probe throws anything other than
            // ClassNotFoundException, the cache stays empty and the next call probes again.
            enabled = null
            // From O the package manager answers directly. On older versions the presence of the
            // runtime class decides: found means true, ClassNotFoundException means false.
            if (SdkVersions.isAtLeastO()) {
                enabled = applicationContext.packageManager.isInstantApp
            } else {
                try {
                    context.classLoader
                        .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
                    enabled = true
                } catch (ex: ClassNotFoundException) {
                    enabled = false
                }
            }
            // The context is stored only after enabled holds an answer. A later call with the same
            // application context returns the cached value, while a call with another application
            // context recomputes it.
            appContext = applicationContext
            return enabled!!
        }
    }
}
