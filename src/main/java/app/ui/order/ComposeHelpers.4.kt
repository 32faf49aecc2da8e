package app.ui.order

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ComposeUtils
import app.format.displayValue
import app.format.formatArg
import app.format.hasValue
import app.torlania.viewmodel.TorlaNiaViewModel
import app.text.joinWithSpace
import app.theme.ColorPalette
import app.theme.TextStyles
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import java.util.Locale

@Composable
fun showUserAddress(order: Order) {
    // Nothing is rendered unless the order has both additional information and a user address.
    val info = order.additionalOrderInformation ?: return
    val userAddress = info.userAddress ?: return
    
    /**
     * Show address with full details
     */
    userAddress.name?.let {
        Text(text = it, style = TextStyles.subtitle1Quinary)
    }

    // Address line, from address1 or built from street and house number
    val addressLine = when {
        // For NL, BE, AT and DE the line is built from street name and house number, and address1
        // is ignored.
        userAddress.country == "NL" ||
        userAddress.country == "BE" ||
        userAddress.country == "AT" ||
        userAddress.country == "DE" -> {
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
            style = TextStyles.subtitle1Quinary
        )
    }

    // Address2 (Neighborhood or additional line)
    val addressLine2 = when {
        userAddress.country == "NL" ||
                userAddress.country == "BE" ||
                userAddress.country == "AT" ||
                userAddress.country == "DE" -> {
            // These four countries never show address2, even when it is set.
            null
        } else -> {
           userAddress.address2
        }
    }
    // An empty address2 is skipped, so no blank line is drawn.
    if (!addressLine2.isNullOrEmpty()) {
        addressLine2.let {
            Text(
                text = it,
                style = TextStyles.subtitle1Quinary
            )
        }
    }

    // Postal code, city, state (Italy only) and country
    val postalCode = userAddress.postalCode
    // The postal line, and the spacer after it, appear only when both postal code and city are
    // present.
    if (postalCode != null) {
        val city = userAddress.city
        if (city != null) {
            val country = userAddress.country
            val fullCountryName = if (country != null) {
                // The country name is resolved from the code in the device's default locale, so it
                // changes with the user's language.
                Locale("", country).displayCountry
            } else {
                null
            }
            // Only Italian addresses add the state; elsewhere stateStr stays empty, so nothing is
            // inserted between city and comma.
            val stateStr = if (userAddress.country == "IT") {
                " ".joinWithSpace(userAddress.state)
            } else {
                ""
            }

            // For GB the city and postal code go on separate lines and the country name is never
            // shown; every other country gets one line, e.g. "1011 Amsterdam, Netherlands" for
            // postal code "1011", city "Amsterdam" and country "NL" under an English default
            // locale.
            if (userAddress.country == "GB") {
                // UK format: City then Postal Code on separate lines
                Text(text = city, style = TextStyles.subtitle1Quinary)
                Text(text = postalCode, style = TextStyles.subtitle1Quinary)
            } else {
                Text(
                    text = "$postalCode $city$stateStr, $fullCountryName",
                    style = TextStyles.subtitle1Quinary
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    // Phone if available
    if (userAddress.phoneCountryCode != null && userAddress.phone != null) {
        Text(
            text = "+${userAddress.phoneCountryCode} ${userAddress.phone}",
            style = TextStyles.subtitle1Quinary
        )
    }

    userAddress.email?.let {
        Text(
            text = it,
            style = TextStyles.subtitle1Quinary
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
    // The separator goes only between entries: appending "a" then "b" to an empty builder gives
    // "a+b". An empty str is still appended after a plus.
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
    // The label id is fixed; only the value depends on icon and text.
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
    // Null or empty text is shown without the value flag, and isTextBold has no effect here.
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
    // Any non-null labelText counts as having a value, including an empty string.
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

    // The nested scroll connection passes content scrolling to the pinned top bar, which stays in
    // place while scrolling.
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
