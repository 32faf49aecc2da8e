/*
 * Builds two content lambdas for bottom sheets that the caller invokes inside the sheet's
 * ColumnScope. The caller supplies the scope, sheet state, insets and callbacks.
 * cardInfoSheetContent draws a scrolling column with an illustration, a heading split on newlines
 * and two icon-and-text rows. For the DISCOVER brand only, it adds a button that hides the sheet
 * first and then reports the dismissal. paymentMethodsSheetContent draws a title bar with a close
 * icon, the saved methods when there are any, then a heading and the other methods. Its bottom
 * padding is the inset's pixel value converted to dp with the given density.
 */
package app.obnedor.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.PaymentMethodRow
import app.theme.ColorPalette
import app.theme.Typography
import com.app.tgtg.model.remote.payment.PaymentMethod
import insets.LayoutInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet content that explains a card: an illustration, a multi-line heading,
 * two icon rows and, for Discover cards only, a button that closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun cardInfoSheetContent(
    modifier: Modifier,
    cardBrand: CardBrand,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    cardLabel: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(2131166125),
                end = dimensionResource(2131166125),
                bottom = dimensionResource(2131165287)
            )
            .verticalScroll(rememberScrollState())
    ) {
        // The illustration has no content description, so accessibility services skip it. It is
        // cropped to fit and centred horizontally.
        Image(
            painter = painterResource(2131231079),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )
        // Every line of the heading is centered on its own
        for (line in stringResource(2132017223).split("\n")) {
            // Each piece of the split string gets its own Text. A heading with no newline yields
            // one Text, and two newlines in a row yield an empty Text that still takes up a line.
            Text(
                text = line,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = TextStyle(
                    color = ColorPalette.Primary,
                    fontSize = 32.sp,
                    fontFamily = Typography.fontFamily
                )
            )
        }
        // The first row's top padding uses the same dimension as the column's side padding. The
        // second row uses the icon's end-padding dimension instead.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(2131166125))
        ) {
            Image(
                modifier = Modifier
                    .padding(end = dimensionResource(2131166122))
                    .align(Alignment.CenterVertically),
                painter = painterResource(2131231077),
                contentDescription = null
            )
            // cardLabel fills the format string's placeholder using the default locale. If the
            // format has no placeholder, the extra argument is ignored.
            Text(
                text = String.format(stringResource(2132017220), cardLabel),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = Typography.body.copy(color = ColorPalette.textSecondary)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(2131166122))
        ) {
            Image(
                modifier = Modifier
                    .padding(end = dimensionResource(2131166122))
                    .align(Alignment.CenterVertically),
                painter = painterResource(2131231078),
                contentDescription = null
            )
            // Unlike the first row, this text takes no format argument.
            Text(
                text = stringResource(2132017221),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = Typography.body.copy(color = ColorPalette.textSecondary)
            )
        }
        // For any other brand, the column ends after the second row.
        if (cardBrand == CardBrand.DISCOVER) {
            // The click launches hide() in the caller's scope. onDismiss runs from
            // invokeOnCompletion, so it fires only after that job ends, whether the hide finishes
            // normally or is cancelled.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131166125)),
                contentPadding = ButtonDefaults.ContentPadding,
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.Primary),
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                },
                content = cardSheetButtonContent
            )
        }
    }
}

/**
 * Bottom sheet content for picking a payment method: a title bar with a close icon,
 * the saved methods (if any) and the other available methods.
 */
internal fun paymentMethodsSheetContent(
    density: Density,
    insets: LayoutInsets,
    methods: List<PaymentMethod>,
    onClose: () -> Unit,
    onSelect: (PaymentMethod) -> Unit,
    otherMethods: List<PaymentMethod>
): @Composable ColumnScope.() -> Unit = {
    val bottomPadding = with(density) { insets.bottom.toDp() }
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)
    ) {
        Spacer(Modifier.height(16.dp))
        // Both children are aligned inside one full-width Box. The title stays centred across the
        // whole width, and the close icon overlaps it at the end instead of pushing it aside.
        Box(Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2132017522),
                modifier = Modifier.align(Alignment.Center),
                style = Typography.title.style
            )
            // Role.Button and the content description make this icon announce itself as a button.
            // A tap only calls onClose, and hiding the sheet is left to the caller.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)
                    .clickable(role = Role.Button) { onClose() },
                painter = painterResource(2131231674),
                contentDescription = stringResource(2132019452)
            )
        }
        // When methods is empty, the whole saved block, including its leading 24dp gap, is
        // skipped. The title bar is then followed directly by the 24dp gap before the
        // other-methods heading.
        if (methods.isNotEmpty()) {
            Spacer(Modifier.height(24.dp))
            Column {
                for (method in methods) {
                    // Each row gets 8dp above and below, so neighbouring rows sit 16dp apart. For
                    // example, two methods stack as 8, row, 8, 8, row, 8.
                    Spacer(Modifier.height(8.dp))
                    // The same onSelect is handed to every row, whether the method is saved or
                    // another method.
                    PaymentMethodRow(method, onSelect)
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
        // This gap and heading always appear, even when otherMethods is empty.
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(2132018984),
            style = Typography.subheading.style
        )
        Column {
            // Uses the same 8dp wrapping as the saved list. An empty otherMethods leaves the
            // heading with nothing under it.
            for (method in otherMethods) {
                Spacer(Modifier.height(8.dp))
                PaymentMethodRow(method, onSelect)
                Spacer(Modifier.height(8.dp))
            }
        }
    }
    Spacer(Modifier.height(24.dp))
}
