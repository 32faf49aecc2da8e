/*
 * Draws one of several Compose screen pieces from a single object whose three untyped slots,
 * callback, primary and extra, are cast to whatever the chosen kind needs. invoke is the entry
 * point: it maps kind to a composable lambda and runs it with the receiver, composer and change
 * flags it was given, so the first argument must be the ColumnScope, RowScope, Modifier or
 * PaddingValues that kind expects. Kinds 0, 5, 8 and 9 go through renderCardContent, kinds 4 and 6
 * through composedClickable, kind 7 and any unlisted kind through renderMenuList, and kinds 1 to 3
 * are drawn inside invoke. Each kind has a fixed layout for the three slots, and a mismatch fails
 * with a ClassCastException at the cast during composition, not when the object is built. Nothing
 * is kept between calls except what remember holds in composition.
 */
package app.obnedor.callbacks

import manageaccount.ManageAccountViewModel as AccountViewModel
import android.os.Parcelable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import banners.ReferralBanner
import clicks.ClickCallback
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import components.PrimaryButton
import components.SectionList
import dialogs.DialogCallback
import info.InfoContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import links.linkText
import lists.ListContent
import navigation.ItemActionCallback
import navigation.NavigationItem
import navigation.NavigationItemIcon
import navigation.NavigationItemLabel
import orders.OrderActions
import profile.ProfileMenuCallback
import referral.ReferralCallback
import referral.ReferralStateCallback
import referralvm.ReferralViewModel
import screens.ScreenListContent
import selection.SelectionState
import state.ListUiState
import preferences.AppSettings
import theme.AppColors
import theme.AppTextStyles
import theme.AppTypography
import ui.MenuItem
import ui.SecondaryButton
import java.util.Currency
import java.util.Locale

// kind selects which piece of content this instance draws.
class ScreenContent(
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Takes the same values in another order and passes them on unchanged; the caller still
     * chooses kind, and the Parcelable ends up in primary.
     */
    constructor(primary: Parcelable?, callback: (() -> Unit)?, extra: Any?, kind: Int) :
        this(callback, kind, primary, extra)

    /**
     * Builds a kind 5 order card: the order goes to extra, the callback becomes the action handed
     * to OrderActions, and primary is fixed to the bullet string that case 5 draws before each
     * payment line.
     */
    constructor(order: Order?, callback: (() -> Unit)?) : this(callback, 5, "\u2022", order)

    /**
     * Kind 0 card: callback closes it, primary is the value formatted into the first icon row, and
     * extra is the link shown in the second row. All three casts must succeed, so a null slot here
     * throws before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ColumnScope.renderInfoCard() {
        val onClose = callback as () -> Unit
        val value = primary as String
        val link = extra as String
        // The Box lets the close icon overlay the top-end corner of the padded column instead of
        // taking a row of its own.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Image(
                painter = painterResource(2131231674),
                contentDescription = null,
                modifier = Modifier
                    .padding(dimensionResource(2131166122))
                    .align(Alignment.TopEnd)
                    .composed {
                        // clickable sits inside composed so that the remember for its interaction
                        // source runs in composition; indication set to null means the close icon
                        // shows no ripple when tapped.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onClose
                        )
                    }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(2131166125))
            ) {
                Text(
                    text = stringResource(2132017227),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.cardTitle.copy(color = AppColors.primaryText, textAlign = TextAlign.Center)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(2131166122))
                ) {
                    Image(
                        painter = painterResource(2131231080),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(2131166122))
                            .align(Alignment.CenterVertically)
                    )
                    // String.format fills value into the resource's pattern using the default
                    // locale; if the pattern has no placeholder, the extra argument is ignored and
                    // the text shows unchanged.
                    Text(
                        text = String.format(stringResource(2132017225), value),
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = AppTypography.cardBody.copy(color = AppColors.primaryText, textAlign = TextAlign.Start)
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = dimensionResource(2131166122))
                ) {
                    Image(
                        painter = painterResource(2131231081),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(2131166122))
                            .align(Alignment.CenterVertically)
                    )
                    // When extra is an empty string, a string resource is passed as linkText's
                    // third argument in its place.
                    val text = linkText(
                        stringResource(2132017226),
                        SpanStyle(color = AppColors.link, fontSize = 16.sp, fontWeight = FontWeight.Bold),
                        if (link.isEmpty()) stringResource(2132017779) else link
                    )
                    val uriHandler = LocalUriHandler.current
                    // The click handler is remembered against both the built text and the current
                    // URI handler, so it is rebuilt only when one of them changes.
                    ClickableText(
                        text = text,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        onClick = remember(text, uriHandler) { TextCallback(text, uriHandler, 0) }
                    )
                }
            }
        }
    }

    /**
     * Adds a click with no ripple to the receiving Modifier. Kind 4 expects a () -> Unit, a
     * MutableIntState and a MutableState<Boolean>; every other kind expects a CoroutineScope, a
     * MutableState<Boolean> and a Float Animatable. All three go to ClickCallback. Because kind is
     * a val, the same branch runs on every recomposition, so each branch's remember keeps a single
     * interaction source.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Modifier.composedClickable(): Modifier {
        when (kind) {
            4 -> {
                val interactionSource = remember { MutableInteractionSource() }
                return clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ClickCallback(
                        callback as () -> Unit,
                        primary as MutableIntState,
                        extra as MutableState<Boolean>
                    )
                )
            }
            else -> {
                val interactionSource = remember { MutableInteractionSource() }
                return clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = ClickCallback(
                        callback as CoroutineScope,
                        primary as MutableState<Boolean>,
                        extra as Animatable<Float, AnimationVector1D>
                    )
                )
            }
        }
    }

    /**
     * Picks the card body by kind. Kind 0 delegates to renderInfoCard, 5 draws an order's
     * cancellation and refund summary, and 8 draws a voucher's details. Every other kind, which
     * from invoke means 9, draws an InfoContent message with a button and a link.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ColumnScope.renderCardContent() {
        when (kind) {
            0 -> renderInfoCard()
            5 -> {
                // Card content for an order: the title, the payment state text and the order actions.
                val order = extra as Order?
                val onClick = callback as () -> Unit
                val bullet = primary as String
                Column(modifier = Modifier.padding(24.dp)) {
                    Text(
                        text = if (order?.state == OrderState.CANCELLED) {
                            stringResource(2132018870)
                        } else {
                            stringResource(2132018937)
                        },
                        style = AppTextStyles.title
                    )
                    Spacer(Modifier.size(8.dp))
                    Row {
                        Text(text = bullet, style = AppTextStyles.body)
                        Spacer(Modifier.size(4.dp))
                        val paymentState = order?.paymentState
                        // With no order or no payment state, a fallback string is shown. Otherwise
                        // the text depends on the payment state and on whether the cancelling
                        // entity is the store.
                        val paymentText = if (order == null || paymentState == null) {
                            stringResource(2132018812)
                        } else {
                            // This when is used as an expression over PaymentState with no else,
                            // so it must name every value; adding a value to the enum needs a
                            // branch here. Refund texts take expectedBankDays as their format
                            // argument: a store-cancelled REFUND_PENDING order with 5 bank days
                            // formats the first resource with 5.
                            when (paymentState) {
                                PaymentState.REFUND_PENDING ->
                                    if (order.cancellingEntity == CancellingEntity.STORE) {
                                        stringResource(2132018840, order.expectedBankDays)
                                    } else {
                                        stringResource(2132018841, order.expectedBankDays)
                                    }
                                PaymentState.REFUNDED ->
                                    if (order.cancellingEntity == CancellingEntity.STORE) {
                                        stringResource(2132018837, order.expectedBankDays)
                                    } else {
                                        stringResource(2132018838, order.expectedBankDays)
                                    }
                                PaymentState.REFUNDED_AS_VOUCHER ->
                                    if (order.cancellingEntity == CancellingEntity.STORE) {
                                        stringResource(2132018844)
                                    } else {
                                        stringResource(2132018845)
                                    }
                                // NOT_REFUNDED gives an empty string, but the bullet row around it
                                // is still laid out.
                                PaymentState.NOT_REFUNDED -> ""
                            }
                        }
                        Text(text = paymentText, style = AppTextStyles.body)
                    }
                    // The voucher line appears only when the order, its voucher amount and its
                    // payment state are all non-null. It reuses the two voucher strings, choosing
                    // between them by cancelling entity.
                    val voucherPrice = order?.totalPricePaidWithVoucher
                    if (voucherPrice != null && order != null) {
                        if (order.paymentState != null) {
                            Spacer(Modifier.size(8.dp))
                            Row {
                                Text(text = bullet, style = AppTextStyles.body)
                                Spacer(Modifier.size(4.dp))
                                Text(
                                    text = if (order.cancellingEntity == CancellingEntity.STORE) {
                                        stringResource(2132018844)
                                    } else {
                                        stringResource(2132018845)
                                    },
                                    style = AppTextStyles.body
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(24.dp).fillMaxWidth())
                    // OrderActions gets the order even when it is null, and its action simply runs
                    // callback.
                    OrderActions(order) { onClick() }
                }
            }
            // Kind 8 voucher sheet: primary is the voucher, callback closes the sheet and extra is
            // the store list shown under the filter label.
            8 -> {
                val voucher = primary as BasicVoucher
                val onClose = callback as () -> Unit
                val stores = extra as List<*>
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                        Text(
                            text = stringResource(2132019491),
                            modifier = Modifier.align(Alignment.Center),
                            style = AppTextStyles.headline
                        )
                        // Unlike the info card's close icon, this one keeps the default click
                        // indication and has a content description.
                        Image(
                            painter = painterResource(2131231674),
                            contentDescription = stringResource(2132019452),
                            modifier = Modifier.align(Alignment.CenterEnd).clickable { onClose() }
                        )
                    }
                    Spacer(Modifier.size(8.dp))
                    // A null short description drops both the text and the spacer after it.
                    val shortDescription = voucher.shortDescription
                    if (shortDescription != null) {
                        Text(text = shortDescription)
                        Spacer(Modifier.size(8.dp))
                    }
                    Text(text = stringResource(2132019488), style = AppTextStyles.label)
                    Spacer(Modifier.size(8.dp))
                    // Only the two voucher subtypes add a region line; any other BasicVoucher
                    // shows the label with nothing under it. Locale("", "FR").displayCountry gives
                    // the country name in the default locale's language, such as France when that
                    // language is English.
                    when (voucher) {
                        is CountryBasedVoucher -> {
                            val countryId = voucher.countryId
                            if (countryId != null) {
                                Text(text = stringResource(2132019489, Locale("", countryId).displayCountry))
                            }
                        }
                        is CurrencyBasedVoucher -> {
                            // The currency code comes from originalAmount, and a null amount or a
                            // null code skips the line.
                            val currency = voucher.originalAmount?.code
                            if (currency != null) {
                                // Currency.getInstance throws IllegalArgumentException for a code
                                // that is not an ISO 4217 currency. For "EUR" with an English
                                // default locale, displayName is Euro.
                                Text(text = stringResource(2132019489, Currency.getInstance(currency).displayName))
                            }
                        }
                    }
                    Spacer(Modifier.size(8.dp))
                    val filterStringRes = voucher.storeVoucherFilterType?.filterString
                    // A filterString of 0 is treated like a missing one, since 0 is never a valid
                    // resource ID. In either case neither the filter label nor the store list is
                    // drawn.
                    if (filterStringRes != null && filterStringRes != 0) {
                        Text(text = stringResource(filterStringRes), style = AppTextStyles.label)
                        Spacer(Modifier.size(8.dp))
                        // The list content is remembered against stores, so passing a new list
                        // instance rebuilds it.
                        LazyColumn(content = remember(stores) { ListContent(2, stores) })
                    }
                    Spacer(Modifier.size(16.dp))
                }
            }
            else -> {
                // Default card: primary supplies the icon, title, message, button text and link
                // text resources, callback handles the button and extra handles the link.
                val content = primary as InfoContent
                val onButtonClick = callback as () -> Unit
                val onLinkClick = extra as () -> Unit
                Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = dimensionResource(2131166122),
                                top = dimensionResource(2131166122),
                                end = dimensionResource(2131166122),
                                bottom = dimensionResource(2131166128)
                            )
                    ) {
                        Image(
                            painter = painterResource(content.iconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = dimensionResource(2131166134))
                                .align(Alignment.CenterHorizontally)
                        )
                        Text(
                            text = content.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(top = dimensionResource(2131166122)),
                            style = AppTextStyles.subtitle.copy(textAlign = TextAlign.Center)
                        )
                        Text(
                            text = content.message,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(
                                    start = dimensionResource(2131166125),
                                    top = dimensionResource(2131166134),
                                    end = dimensionResource(2131166125)
                                ),
                            style = AppTextStyles.body.copy(textAlign = TextAlign.Center)
                        )
                        PrimaryButton(
                            text = stringResource(content.buttonTextRes),
                            onClick = { onButtonClick() },
                            modifier = Modifier
                                .wrapContentWidth()
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimensionResource(2131166126))
                        )
                        // The link is plain Text made clickable, so it keeps the default click
                        // indication.
                        Text(
                            text = stringResource(content.linkTextRes),
                            modifier = Modifier
                                .padding(top = dimensionResource(2131166125))
                                .align(Alignment.CenterHorizontally)
                                .clickable { onLinkClick() },
                            style = AppTextStyles.link
                        )
                    }
                }
            }
        }
    }

    /**
     * Fills a screen body inside the given padding. Kind 7 is a lazy list built by
     * ScreenListContent from callback's items, primary's selection state and extra's event
     * handler. Any other kind builds the account menu from a ManageAccountViewModel, and the items
     * shown depend on user and settings flags read on each recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderMenuList(values: PaddingValues) {
        when (kind) {
            7 -> {
                val items = callback as List<*>
                val selectionState = primary as SelectionState
                val onEvent = extra as Function1<*, *>
                LazyColumn(
                    modifier = Modifier
                        .background(AppColors.screenBackground)
                        .padding(values)
                        .fillMaxSize()
                        .navigationBarsPadding(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = remember(items, selectionState, onEvent) {
                        // Keyed on all three inputs, so the content lambda is rebuilt whenever any
                        // of them is replaced.
                        ScreenListContent(7, items, selectionState, onEvent)
                    }
                )
            }
            else -> {
                // Menu list of account actions.
                val onEvent = callback as Function1<*, *>
                val viewModel = primary as AccountViewModel
                val dialogState = extra as MutableState<Boolean>
                // The column scrolls vertically inside a box that fills the available height, so
                // menu entries below the fold can still be reached.
                Box(
                    modifier = Modifier
                        .background(AppColors.screenBackground)
                        .padding(values)
                        .fillMaxWidth()
                        .fillMaxHeight(1f)
                        .navigationBarsPadding()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(2131166125))
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .verticalScroll(rememberScrollState())
                    ) {
                        Text(
                            text = stringResource(2132019155),
                            modifier = Modifier.padding(top = dimensionResource(2131166126)),
                            style = AppTypography.sectionHeader.copy(
                                color = AppColors.sectionTitle,
                                textAlign = TextAlign.Start
                            )
                        )
                        // Each item passes its own number and onEvent to ProfileMenuCallback.
                        // Across this menu, ProfileMenuCallback gets each number from 3 to 16
                        // exactly once, and 16 is also passed to ActionRunnable2 and
                        // DialogCallback.
                        MenuItem(
                            titleRes = 2132019141,
                            iconRes = 2131231644,
                            onClick = remember(onEvent) { ProfileMenuCallback(3, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019153,
                            iconRes = 2131231679,
                            onClick = remember(onEvent) { ProfileMenuCallback(9, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019159,
                            iconRes = 2131231647,
                            onClick = remember(onEvent) { ProfileMenuCallback(10, onEvent) }
                        )
                        // The rewards item is present only while isSpecialRewardActive returns
                        // true.
                        if (viewModel.userRepository.isSpecialRewardActive()) {
                            // The icon state starts at one drawable, and this block only ever
                            // moves it to the second one, when hasNewRewards returns true.
                            // runBlocking waits for that suspend call before composition
                            // continues, and the same state object is handed to ActionRunnable2.
                            val rewardsIcon = remember { mutableIntStateOf(2131231744) }
                            if (runBlocking { viewModel.torlaNiaRepository.hasNewRewards() }) {
                                rewardsIcon.intValue = 2131231745
                            }
                            // A missing saved-state entry counts as false, which leaves the item
                            // unhighlighted.
                            val openedFromTorlaNia =
                                viewModel.savedStateHandle.get<Boolean>("isOpenedFromProfileTorlaNia") ?: false
                            MenuItem(
                                titleRes = 2132019157,
                                iconRes = rewardsIcon.intValue,
                                isHighlighted = openedFromTorlaNia,
                                onClick = remember(onEvent, viewModel) {
                                    ActionRunnable2(onEvent, 16, viewModel, rewardsIcon)
                                }
                            )
                        }
                        MenuItem(
                            titleRes = 2132019151,
                            iconRes = 2131231713,
                            onClick = remember(onEvent) { ProfileMenuCallback(11, onEvent) }
                        )
                        Text(
                            text = stringResource(2132019140),
                            modifier = Modifier.padding(top = dimensionResource(2131166126)),
                            style = AppTypography.sectionHeader.copy(
                                color = AppColors.sectionTitle,
                                textAlign = TextAlign.Start
                            )
                        )
                        val userRepository = viewModel.userRepository
                        // The referral item shows when the user has a mobileUserReferral or has
                        // opted in, and the opt-in also picks its title resource.
                        // isOptedInToReferral is called once for each check.
                        if (userRepository.getUser().mobileUserReferral != null || viewModel.isOptedInToReferral()) {
                            val titleRes = if (viewModel.isOptedInToReferral()) 2132017337 else 2132019147
                            MenuItem(
                                titleRes = titleRes,
                                iconRes = 2131231704,
                                onClick = remember(onEvent) { ProfileMenuCallback(12, onEvent) }
                            )
                        }
                        MenuItem(
                            titleRes = 2132019154,
                            iconRes = 2131231736,
                            onClick = remember(onEvent) { ProfileMenuCallback(13, onEvent) }
                        )
                        // This item is hidden for business users and while shouldVerifyEmail
                        // returns true.
                        if (!userRepository.getUser().isBusiness && !userRepository.shouldVerifyEmail()) {
                            MenuItem(
                                titleRes = 2132019156,
                                iconRes = 2131231748,
                                onClick = remember(onEvent) { ProfileMenuCallback(14, onEvent) }
                            )
                        }
                        if (userRepository.getUser().isBusiness) {
                            // This item is shown only to business users whose isBusinessMode
                            // preference is false, and an unset preference reads as false.
                            if (!AppSettings.settings.getBoolean("isBusinessMode", false)) {
                                MenuItem(
                                    titleRes = 2132019142,
                                    iconRes = 2131231749,
                                    onClick = remember(onEvent) { ProfileMenuCallback(15, onEvent) }
                                )
                            }
                        }
                        Text(
                            text = stringResource(2132019158),
                            modifier = Modifier.padding(top = dimensionResource(2131166126)),
                            style = AppTypography.sectionHeader.copy(
                                color = AppColors.sectionTitle,
                                textAlign = TextAlign.Start
                            )
                        )
                        MenuItem(
                            titleRes = 2132019144,
                            iconRes = 2131231696,
                            onClick = remember(onEvent) { ProfileMenuCallback(16, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019146,
                            iconRes = 2131231695,
                            onClick = remember(onEvent) { ProfileMenuCallback(4, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019148,
                            iconRes = 2131231705,
                            onClick = remember(onEvent) { ProfileMenuCallback(5, onEvent) }
                        )
                        Text(
                            text = stringResource(2132019152),
                            modifier = Modifier.padding(top = dimensionResource(2131166126)),
                            style = AppTypography.sectionHeader.copy(
                                color = AppColors.sectionTitle,
                                textAlign = TextAlign.Start
                            )
                        )
                        MenuItem(
                            titleRes = 2132019145,
                            iconRes = 2131231697,
                            onClick = remember(onEvent) { ProfileMenuCallback(6, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019139,
                            iconRes = 2131231653,
                            onClick = remember(onEvent) { ProfileMenuCallback(7, onEvent) }
                        )
                        MenuItem(
                            titleRes = 2132019149,
                            iconRes = 2131231706,
                            onClick = remember(onEvent) { ProfileMenuCallback(8, onEvent) }
                        )
                        // The remember has no keys, so DialogCallback keeps the dialogState from
                        // the first composition even if a later call passes another one.
                        SecondaryButton(
                            Modifier
                                .padding(vertical = dimensionResource(2131166125))
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth(),
                            stringResource(2132019150),
                            onClick = remember { DialogCallback(dialogState, 16) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Chooses a composable lambda for kind and runs it at once with the same receiver, composer
     * and change flags. The receiver is cast by the lambda to the scope, modifier or padding
     * values it needs, and changed must be a Number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable (Any?) -> Any? = when (kind) {
            // Kind 9 reaches renderCardContent's default branch and draws InfoContent.
            0, 5, 8, 9 -> { scope -> (scope as ColumnScope).renderCardContent() }
            1 -> { scope ->
                with(scope as RowScope) {
                    val navController = callback as NavHostController
                    // currentBackStackEntryAsState makes the bar recompose on navigation; with no
                    // back stack entry the route is null.
                    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
                    val items = primary as List<NavigationItem>
                    val modifier = extra as Modifier
                    for (item in items) {
                        // An item is selected when its route equals the current route. The
                        // indicator is transparent, so selection shows only through the two colour
                        // resources.
                        NavigationBarItem(
                            selected = currentRoute == item.route,
                            onClick = remember(navController, item) { ActionCallback(2, navController, item) },
                            icon = { NavigationItemIcon(item, currentRoute) },
                            modifier = modifier,
                            label = { NavigationItemLabel(item) },
                            colors = NavigationBarItemDefaults.colors(
                                selectedIconColor = colorResource(2131100832),
                                selectedTextColor = colorResource(2131100832),
                                indicatorColor = Color.Transparent,
                                unselectedIconColor = colorResource(2131100813),
                                unselectedTextColor = colorResource(2131100813)
                            )
                        )
                    }
                }
            }
            // The receiver is ignored here. ListUiState.items must be non-null, or !! throws a
            // NullPointerException.
            2 -> { _ ->
                val items = (callback as ListUiState).items!!
                val onSelect = primary as Function1<*, *>
                val onRemove = extra as Function1<*, *>
                // Selection goes through SelectionCallback with 4 and removal through
                // ItemActionCallback with 1, each remembered against its function.
                SectionList(
                    items,
                    remember(onSelect) { SelectionCallback(4, onSelect) },
                    remember(onRemove) { ItemActionCallback(1, onRemove) }
                )
                Spacer(Modifier.size(16.dp))
            }
            3 -> { _ ->
                // Referral card for the profile screen.
                val details = callback as C2CReferralDetails
                // Both handlers are remembered against the view model only, so the close handler
                // keeps the first dialogState it was given.
                val viewModel = primary as ReferralViewModel
                val dialogState = extra as MutableState<Boolean>
                ReferralBanner(
                    details = details,
                    onClick = remember(viewModel) { ReferralCallback(viewModel, 11) },
                    onClose = remember(viewModel) { ReferralStateCallback(viewModel, dialogState, 1) }
                )
            }
            // Kinds 4 and 6 both add a click to the receiving Modifier. composedClickable's own
            // when sends 4 to the int-state handler and 6 to the coroutine and animation one.
            4, 6 -> { modifier -> (modifier as Modifier).composedClickable() }
            else -> { values -> renderMenuList(values as PaddingValues) }
        }
        // A composable lambda takes the composer and the change flags as its last two arguments.
        return (content as (Any?, Composer, Int) -> Any?).invoke(receiver, composer as Composer, (changed as Number).toInt())
    }
}
