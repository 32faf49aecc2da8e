/*
 * Builds the Compose UI for a special reward card and for the scrolling order screen that hosts
 * it. SpecialRewardCardBody reads state holders owned by the caller: showRating picks the color
 * scheme and which lower section appears, isOpen gates the status line and is passed to markShown,
 * and isRedeemed swaps the swipe control for an animation. A swipe hands scope, textAlpha and
 * onCardClick to vm.redeem, and textAlpha in turn sets the opacity of the hint drawn over the
 * swipe control. SpecialRewardCardContent stacks the optional rating section, the order info, the
 * cancel or refund notice and the help and info buttons in one scrolling column.
 */
package app.rewards.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import app.torlania.viewmodel.TorlaNiaViewModel
import app.torlania.markShown
import app.torlania.rewardStatusText
import app.ui.order.CancelledOrderInfo
import app.ui.order.OrderInfo
import app.ui.order.SwipeButton
import app.links.LinkText
import app.links.swipeThumbLayout
import app.theme.ColorPalette
import app.theme.Typography
import app.backnav.helpButton
import app.backnav.infoButton
import lambdas.CoroutineLauncher

// ── Card body content ─────────────────────────────────────────────────────────
@Composable
fun ColumnScope.SpecialRewardCardBody(
    reward: SpecialReward,
    showRating: MutableState<Boolean>,
    isOpen: MutableState<Boolean>,
    isRedeemed: MutableState<Boolean>,
    scope: CoroutineLauncher,
    onCardClick: () -> Unit,
    vm: TorlaNiaViewModel,
    textAlpha: MutableFloatState,
    animation: LottieCompositionResult,
) {
    // The header's store name and address use this color, so it must be read from showRating on
    // each recomposition rather than cached.
    val textColor = if (showRating.value) ColorPalette.Dark else ColorPalette.Light

    Column(modifier = Modifier
        .padding(
            horizontal = dimensionResource(2131166122),
            vertical = dimensionResource(2131166125)
        )
    ) {
        // In the header row, the fixed 40dp logo comes first, and the text column then takes the
        // remaining width through its weight.
        Row(modifier = Modifier
            .padding(bottom = dimensionResource(2131166125))
            .fillMaxWidth()
        ) {
            // Store logo, or a placeholder when the reward has none
            reward.storeLogoUrl?.let { logoUrl ->
                AsyncImage(
                    model = logoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .border(1.dp, ColorPalette.Border, CircleShape)
                        .size(40.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )
            } ?: Image(
                painter = painterResource(2131231021),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .border(1.dp, ColorPalette.Border, CircleShape)
                    .size(40.dp)
                    .align(Alignment.CenterVertically)
            )

            // weight(1f, fill = true) gives this column whatever width the logo leaves, so a long
            // name or address wraps instead of pushing the row wider than the card.
            Column(modifier = Modifier
                .padding(start = dimensionResource(2131166122))
                .align(Alignment.CenterVertically)
                .fillMaxWidth()
                .weight(1f, fill = true)
            ) {
                Text(
                    text = reward.storeName,
                    style = Typography.body2.copy(color = textColor, textAlign = TextAlign.Start)
                )

                Text(
                    text = reward.storeAddress,
                    modifier = Modifier.padding(top = dimensionResource(2131166127)),
                    style = Typography.body2.copy(color = textColor, textAlign = TextAlign.Start)
                )
            }
        }

        Column(modifier = Modifier
            .align(Alignment.Start)
            .fillMaxWidth()
        ) {
            // The reward text and the optional status line use the Primary/Secondary pair, not
            // textColor, so they follow showRating with their own colors.
            Text(
                text = reward.rewardFullText,
                style = Typography.body1.copy(
                    color = if (showRating.value) ColorPalette.Primary else ColorPalette.Secondary,
                    textAlign = TextAlign.Start
                )
            )

            // The status line is composed only while isOpen is true, so a false value removes it
            // from layout entirely instead of hiding it.
            if (isOpen.value) {
                Text(
                    text = rewardStatusText(reward),
                    modifier = Modifier.padding(top = dimensionResource(2131166122)),
                    style = Typography.button.copy(
                        color = if (showRating.value) ColorPalette.Primary else ColorPalette.Secondary,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }

        // Three cases follow: with showRating false only a terms link is shown; with showRating
        // true and isRedeemed false the terms link and swipe control appear; with both true the
        // looping animation and its message replace them.
        if (showRating.value) {
            if (!isRedeemed.value) {
                Column(modifier = Modifier
                    .padding(top = dimensionResource(2131166125))
                    .wrapContentHeight()
                ) {
                    // Terms and conditions link
                    Row(modifier = Modifier.wrapContentWidth()) {
                        Icon(
                            painter = painterResource(2131231700),
                            contentDescription = null,
                            tint = ColorPalette.Primary
                        )
                        val uriHandler = LocalUriHandler.current
                        // Keyed on uriHandler, so the same lambda instance is kept across
                        // recompositions and rebuilt only if the handler changes.
                        val onLinkClick = remember(uriHandler) { { url: String -> uriHandler.openUri(url) } }
                        // showRating.value is always true inside this branch, so LinkText always
                        // receives true here; the two string resource ids are passed as they
                        // stand.
                        LinkText(
                            Modifier.padding(
                                start = dimensionResource(2131166131),
                                top = dimensionResource(2131166123)
                            ),
                            showRating.value,
                            2132019270,
                            2132019271,
                            reward.termsUrl,
                            onLinkClick
                        )
                    }

                    // Swipe control with its hint text on top
                    Box(modifier = Modifier.padding(top = dimensionResource(2131166125))) {
                        // remember keeps one function reference across recompositions, so
                        // SwipeButton gets the same thumb argument each time.
                        val thumb = remember { ::swipeThumbLayout }
                        // The Boolean passed by SwipeButton is ignored, so every call starts
                        // vm.redeem; the lambda is rebuilt only when scope, onCardClick or vm
                        // change.
                        val onSwiped = remember(scope, onCardClick, vm) {
                            { _: Boolean -> vm.redeem(scope, textAlpha, onCardClick) }
                        }
                        // fillMaxWidth followed by wrapContentWidth takes the full width but
                        // centers the button at its own measured width inside it.
                        SwipeButton(thumb, Modifier.fillMaxWidth().wrapContentWidth(), onSwiped)
                        // Declared after SwipeButton in the same Box, so it is drawn on top,
                        // centered over the control; reading textAlpha.floatValue here recomposes
                        // the hint whenever the value passed to redeem changes.
                        Text(
                            text = stringResource(2132019269),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .alpha(textAlpha.floatValue),
                            style = Typography.caption.copy(
                                color = ColorPalette.Primary,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            } else {
                Column(modifier = Modifier
                    .padding(top = dimensionResource(2131166125))
                    .fillMaxWidth()
                ) {
                    // animation.value is the loaded composition, and Int.MAX_VALUE iterations
                    // makes the animation keep looping while this branch is shown.
                    LottieAnimation(
                        composition = animation.value,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(58.dp),
                        iterations = Int.MAX_VALUE
                    )
                    Text(
                        text = stringResource(2132019268),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = ColorPalette.Highlight,
                            fontSize = 24.sp,
                            fontFamily = Typography.fontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // This call runs during composition, so it runs again on every recomposition of
                // the redeemed branch, not once per redemption.
                markShown(isOpen)
            }
        } else {
            // Terms and conditions link
            val uriHandler = LocalUriHandler.current
            val onLinkClick = remember(uriHandler) { { url: String -> uriHandler.openUri(url) } }
            // This link is shown only when showRating is false; the same string id is passed for
            // both text arguments.
            LinkText(
                Modifier.padding(top = dimensionResource(2131166122)),
                showRating.value,
                2132019267,
                2132019267,
                reward.termsUrl,
                onLinkClick
            )
        }
    }
}

// ── Order screen content (rating + order info + buttons) ──────────────────────
@Composable
fun SpecialRewardCardContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    order: Order,
    activity: ManufacturerOrderActivity,
    orderDetails: @Composable ColumnScope.() -> Unit,
    showRating: MutableState<Boolean>,
    onCancelledInfoClick: () -> Unit,
    onHelpClick: () -> Unit,
    onInfoClick: () -> Unit,
    isInfoHidden: MutableState<Boolean>,
) {
    // Padding sits outside verticalScroll, so the inset area does not scroll; background comes
    // after it, so it paints the full scrolled content and not the padded inset.
    Column(modifier = Modifier
        .padding(paddingValues)
        .verticalScroll(scrollState)
        .background(ColorPalette.Background)
    ) {

        // Rating section
        if (order.canBeRated) {
            // The rating section needs both conditions: the order must allow rating and showRating
            // must be true.
            if (showRating.value) {
                activity.renderRatingSection(order)
            }
        }

        // Order info is always shown, whatever the state, with the caller's orderDetails slot
        // placed inside it.
        OrderInfo(order, orderDetails)

        // Cancel/refund info (if applicable)
        if (order.state == OrderState.CANCELLED || order.state == OrderState.REFUNDED || order.state == OrderState.AUTO_REFUNDED) {
            // Reached only for CANCELLED, REFUNDED or AUTO_REFUNDED orders; the spacer separates
            // the notice from the order info above.
            Spacer(modifier = Modifier.height(16.dp))
            Box(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            ) {
                // Keyed on onCancelledInfoClick, so CancelledOrderInfo keeps the same click lambda
                // until the caller passes a new callback.
                val onClick = remember(onCancelledInfoClick) { { onCancelledInfoClick() } }
                CancelledOrderInfo(order, onClick)
            }
        }

        // Fixed gap between the content above and the button row.
        Spacer(modifier = Modifier.size(24.dp))

        // Help button, plus the info button while the order is active
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The help button is always shown; with SpaceEvenly, a lone help button ends up
            // centered in the row.
            val onHelp = remember(onHelpClick) { { onHelpClick() } }
            helpButton(onHelp)
            // The info button needs an ACTIVE order and isInfoHidden false, so with any other
            // state, or once hidden, only the help button remains.
            if (order.state == OrderState.ACTIVE && !isInfoHidden.value) {
                // The click goes through activity.showInfo, which receives onInfoClick instead of
                // the button calling it directly.
                val onInfo = remember(activity, onInfoClick) { { activity.showInfo(onInfoClick) } }
                infoButton(onInfo)
            }
        }
    }
}
