package app.ui2

import E.g_2
import E.l_2
import N.n0_2
import N.t0_2
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.charity.detail.CharityDetailViewModel
import app.charity.detail.Error
import app.charity.detail.Loading
import app.charity.detail.ProductRow
import app.charity.detail.SuccessState
import app.components.ActionButton
import app.counters.QuantityCounter
import app.loading.showLogoAnimation
import app.theme.ColorPalette
import app.theme.TextStyles
import app.theme.Typography
import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.response.charity.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.math.ceil
import kotlin.math.roundToInt
import v0.C_2

object AppUiUtils {
    @JvmField
    var appContext: Context? = null

    @JvmField
    var enabled: Boolean? = null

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
                // NOT_SPECIFIED is left out of the list. It can only be chosen through the bottom
                // ActionButton.
                val preferences = DietaryPreferences.values()
                    .filter { it != DietaryPreferences.NOT_SPECIFIED }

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

    /**
     * Rounds up to whole pixels, for example 2.1f becomes 3. After ceil, roundToInt only converts
     * the value. It throws on NaN.
     */
    private fun Float.ceilToPx(): Int = ceil(this).roundToInt()

    @Composable
    private fun SectionTitle(
        text: String,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 40.dp),
            text = text,
            textAlign = TextAlign.Start,
            style = TextStyles.body1Primary
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun l_2.collectInteractionState(): MutableState<Boolean> {
        // remember has no key, so the flag survives recomposition and is not reset when the
        // receiver changes.
        val isActive = remember { mutableStateOf(false) }
        // LaunchedEffect is keyed on the receiver, so a new receiver cancels the running collector
        // and starts another. The same isActive state is kept and written across restarts.
        LaunchedEffect(this, g_2(this, isActive, null) as suspend CoroutineScope.() -> Unit)
        return isActive
    }

    @Composable
    fun ClickableLinkText(url: String, onClick: (String) -> Unit) {
        val annotatedString = buildAnnotatedString {
            val linkText = stringResource(2132018876)
            val txt = stringResource(2132018875, linkText)
            // The formatted text must contain linkText. If it does not, indexOf returns -1 and the
            // styled range starts at -1. Example: a 5-char link at index 10 covers 10 until 15.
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
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = startIndex,
                end = endIndex
            )
        }

        ToggleSwitch(
            text = annotatedString,
            onClick = { offset ->
                // Pass on the link annotated at the clicked position
                annotatedString.getStringAnnotations("URL", offset, offset)
                    .firstOrNull()
                    ?.let { onClick(it.item) }
            },
            modifier = Modifier.padding(horizontal = 40.dp).fillMaxWidth(),
            style = TextStyles.body1Primary
        )
    }

    /**
     * neverEqualPolicy makes every write count as a change, even though Unit always equals itself.
     * Without it, assigning Unit would never notify readers.
     */
    private fun createDefaultState(): MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    @Composable
    fun ProductsScreen(
        viewModel: CharityDetailViewModel,
        onBackPressed: () -> Unit
    ) {
        val state by viewModel.state.collectAsState()

        // Shadowing the delegated state with a local val lets the branches smart-cast it.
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

            Error -> {
                Toast.makeText(LocalContext.current, stringResource(2132018166), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Composable
    fun ProductsBody(products: List<Product>, onBackPressed: () -> Unit) {
        // Summing as Long keeps the addition from overflowing Int. The toInt below keeps only the
        // low 32 bits if the total exceeds Int.MAX_VALUE.
        val totalQuantity = products.sumOf { it.quantity.toLong() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.screenBackground)
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back button and title share one full-width Box. This keeps the title centred on
            // the screen whatever the button's size.
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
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
                    style = Typography.title
                )
            }
            QuantityCounter(count = totalQuantity.toInt())
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(products) { product ->
                    ProductRow(product)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun C_2.updateAndAwait(observer: t0_2) {
        // coroutineScope returns only after the block and every coroutine it launched have
        // finished.
        coroutineScope(n0_2(this, observer, null) as suspend CoroutineScope.() -> Unit)
    }
}
