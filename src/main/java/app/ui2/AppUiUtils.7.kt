package app.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles
import buttons.PrimaryButton
import coil.compose.AsyncImage
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.coroutineScope
import pickup.pickupTimeText

object AppUiUtils {

    /**
     * This must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    var enabled: Boolean? = null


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
                QuantitySelector(addQuantity, removeQuantity, quantity, remainingQuantity)
                Spacer(modifier = Modifier.size(16.dp))
                // weight(1f) gives the button all row width left after the selector and the 16dp
                // spacer. softOutOfStocks is passed inverted.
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

    fun colorOf(
        colorState: MutableState<Color>
    ) : Color {
        return colorState.value
    }

    @Composable
    fun BorderedCard() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(3.dp, ColorPalette.accent)
        ) {}
    }

    /**
     * The holder is cast without a check, so passing anything other than a SaveableStateHolder
     * throws ClassCastException. State saved under key is kept and restored when the same key is
     * composed again.
     */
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
        Column(
            modifier = modifier.padding(bottom = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(2131231235),
                    contentDescription = "CloseButton",
                    modifier = Modifier
                        .padding(top = 16.dp, end = 16.dp)
                        .align(Alignment.CenterEnd)
                        .composed { clickable(onClick = close) }
                )
            }
            // Coil shows the error painter when the logo URL fails to load. Crop fills the circle
            // clip without distortion.
            AsyncImage(
                model = item.logoPicture.currentUrl,
                contentDescription = "LogoPicture",
                modifier = modifier
                    .clip(CircleShape)
                    .border(1.dp, ColorPalette.logoBorder, CircleShape)
                    .size(65.dp),
                error = painterResource(2131231165),
                contentScale = ContentScale.Crop
            )
            Text(
                text = pluralStringResource(2131886095, 1, 1),
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyles.title
            )
            // A null store name renders as empty text rather than failing.
            Text(
                text = item.store.storeNameAndBranch ?: "",
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 40.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.subtitle
            )
            // Modifier order sets the layout. The top 16dp padding sits outside the background,
            // while the 16dp/4dp padding sits inside it. A 108dp corner radius exceeds half the
            // chip height, which rounds the ends fully.
            Text(
                text = pickupTimeText(item),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 16.dp)
                    .background(ColorPalette.pickupTimeBackground, RoundedCornerShape(108.dp))
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .testTag("PickupTime"),
                style = TextStyles.body
            )
            // Padding is start 16, top 32, end 16, bottom 32, which separates the divider from the
            // text above and below.
            HorizontalDivider(
                modifier = Modifier
                    .padding(16.dp, 32.dp, 16.dp, 32.dp)
                    .fillMaxWidth()
                    .testTag("HorizontalDivider")
            )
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
                    // linkEnd is exclusive, so "Read the terms" with link "terms" gives linkStart
                    // 9 and linkEnd 14. This assumes termsLink occurs inside termsText, since
                    // indexOf returns -1 when it does not.
                    val linkEnd = termsLink.length + linkStart
                    withStyle(SpanStyle(color = ColorPalette.termsText)) {
                        append(termsText)
                    }
                    // The accent style is laid over the base color span after the whole sentence
                    // is appended, so only the link range changes color and weight.
                    addStyle(
                        SpanStyle(color = ColorPalette.accent, fontWeight = FontWeight.SemiBold),
                        linkStart,
                        linkEnd
                    )
                },
                textAlign = TextAlign.Center,
                style = TextStyles.body
            )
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
        // Only R.a_2 is caught here. Any other exception from block still propagates to the
        // caller.
        try {
            // coroutineScope returns only after every child launched inside block has finished. A
            // thrown signal cancels those children before the catch runs.
            coroutineScope {
                block(inputs)
            }
        } catch (signal: R.a_2) {
            // ending through the finish signal is expected
        }
    }
}
