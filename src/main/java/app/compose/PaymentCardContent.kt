/*
 * Draws one of two composable bodies, picked by an integer tag set at construction: a full-size
 * lazy column whose content comes from RewardListContent, or a card built from a price and two
 * optional strings. The two public constructors pack their arguments into the untyped data, first
 * and second slots, and invoke casts them back from the same positions, so each constructor's slot
 * order must match the casts in its branch. Callers invoke an instance like a function during
 * composition and pass a receiver, which only the tag 0 branch reads. The card branch puts a
 * tappable image at the top end, then a centred heading and four icon-and-text rows; tapping an
 * annotated span in the last row opens a URI.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.torlania.viewmodel.TorlaNiaViewModel
import app.theme.ColorPalette
import app.theme.Typography
import app.model.DistanceFormatter.formatPrice
import links.linkText as linkAnnotatedString
import com.app.tgtg.model.remote.payment.Price

// kind 0: reward list content (receiver is PaddingValues), any other kind: payment card content
class PaymentCardContent private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val data: Any?,
    private val first: Any?,
    private val second: Any?
) {

    /**
     * Stores the rewards in data, the view model in first and onSelect in second under tag 0.
     * onSelect stays untyped as Function1<*, *> and is handed on unchanged to RewardListContent.
     */
    constructor(
        viewModel: TorlaNiaViewModel,
        rewards: List<*>,
        onClick: () -> Unit,
        onSelect: Function1<*, *>,
        selected: Boolean
    ) : this(0, onClick, selected, rewards, viewModel, onSelect)

    /**
     * Stores the price in data, text1 in first and text2 in second under tag 1. Any tag other than
     * 0 takes the card branch, so this value only has to differ from 0.
     */
    constructor(
        onClick: () -> Unit,
        selected: Boolean,
        price: Price,
        text1: String?,
        text2: String?
    ) : this(1, onClick, selected, price, text1, text2)

    /**
     * Must run inside composition. The card branch never reads receiver; in the tag 0 branch,
     * anything that is not PaddingValues fails the cast with a ClassCastException.
     */
    @Composable
    operator fun invoke(
        receiver: Any
    ) {
        // kind is private and set only by the two constructors, so only 0 and 1 reach this point.
        when (kind) {
            0 ->{
                // These casts succeed only because the tag 0 constructor filled the slots in this
                // order. Reordering either side throws at runtime, not at compile time.
                val values = receiver as PaddingValues
                val rewards = data as List<*>
                val vm = first as TorlaNiaViewModel
                val onSelect = second as Function1<*, *>

                    // background comes before padding(values), so the background also covers the
                    // inset area. navigationBarsPadding then adds a further inset inside the
                    // filled size.
                    LazyColumn(
                        modifier = Modifier
                            .background(ColorPalette.background)
                            .padding(values)
                            .fillMaxSize()
                            .navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = remember(rewards, vm, onSelect, selected, onClick) {
                            // remember is keyed on all five inputs, so this content is rebuilt
                            // only when one of them changes by equals. Otherwise LazyColumn gets
                            // the same instance on each recomposition.
                            RewardListContent(vm, rewards, onClick, onSelect, selected)
                        }
                    )

            }
            else ->
            {
       // price is cast as non-null Price, while both texts may be null.
       val price = data as Price
       val text1 = first as String?
       val text2 = second as String?

                        Box(modifier = Modifier.fillMaxWidth()) {
                            // Later Box children draw on top, so the Column declared after this
                            // image is drawn over it. The image is aligned to the top-end corner
                            // and calls onClick when tapped.
                            Image(
                                painter = painterResource(2131231674),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(dimensionResource(2131166122))
                                    .align(Alignment.TopEnd)
                                    // click without ripple indication
                                    .composed {
                                        // composed lets remember run inside the modifier, so the
                                        // MutableInteractionSource survives recomposition instead
                                        // of being recreated each pass.
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            onClick = onClick
                                        )
                                    }
                            )

                            // Start, end and bottom padding share one dimension, while top padding
                            // uses a different one.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = dimensionResource(2131166125),
                                        end = dimensionResource(2131166125),
                                        top = dimensionResource(2131166129),
                                        bottom = dimensionResource(2131166125)
                                    )
                            ) {
                                // The heading spans the full width and is centred. Every text in
                                // the card uses the primary colour.
                                Text(
                                    text =  stringResource(2132018390),
                                    modifier = Modifier.fillMaxWidth(),
                                    style =  Typography.body2.copy(
                                        color = ColorPalette.primary,
                                        textAlign = TextAlign.Center
                                    )
                                )

                                // Each row shares one layout: an icon with end padding, then text,
                                // both centred vertically, with the row pushed down by a top
                                // padding.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = dimensionResource(2131166122))
                                ) {
                                    Image(
                                        painter = painterResource(2131231286),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = dimensionResource(2131166122))
                                            .align(Alignment.CenterVertically)
                                    )
                                    // selected picks which template is used, and the formatted
                                    // price fills its placeholder. Toggling selected swaps only
                                    // the template; the price text stays the same.
                                    Text(
                                        text =  String.format(
                                            if (selected) stringResource(2132018387) else stringResource(2132018388),
                                            formatPrice(price, 1)
                                        ),
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        style =  Typography.subtitle1.copy(
                                            color = ColorPalette.primary,
                                            textAlign = TextAlign.Start
                                        )
                                    )
                                }

                                // The second row shows fixed resource text and no data from this
                                // instance.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = dimensionResource(2131166122))
                                ) {
                                    Image(
                                        painter = painterResource(2131231287),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = dimensionResource(2131166122))
                                            .align(Alignment.CenterVertically)
                                    )
                                    Text(
                                        text =  stringResource(2132018389),
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        style =  Typography.subtitle1.copy(
                                            color = ColorPalette.primary,
                                            textAlign = TextAlign.Start
                                        )
                                    )
                                }

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = dimensionResource(2131166122))
                                ) {
                                    Image(
                                        painter = painterResource(2131231289),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = dimensionResource(2131166122))
                                            .align(Alignment.CenterVertically)
                                    )
                                    // text1 fills this template's placeholder and is passed to
                                    // String.format unchanged, including when it is null.
                                    Text(
                                        text =  String.format(stringResource(2132019128), text1),
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        style =  Typography.subtitle1.copy(
                                            color = ColorPalette.primary,
                                            textAlign = TextAlign.Start
                                        )
                                    )
                                }

                                // The last row's text is a link built by linkAnnotatedString from
                                // a resource string, a span style and the chosen link value.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = dimensionResource(2131166122))
                                ) {
                                    Image(
                                        painter = painterResource(2131231288),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = dimensionResource(2131166122))
                                            .align(Alignment.CenterVertically)
                                    )
                                    // an empty link falls back to a default resource string
                                    val linkText = linkAnnotatedString(
                                        stringResource(2132019127),
                                        SpanStyle(
                                            color = ColorPalette.link,
                                            fontSize = 16.sp,
                                            textDecoration = TextDecoration.Underline
                                        ),
                                        if (text2 == null) null
                                        else if (text2.isEmpty()) stringResource(2132017779)
                                        else text2
                                    )
                                    // The handler is read here during composition because a
                                    // CompositionLocal cannot be read inside the click callback.
                                    val uriHandler = LocalUriHandler.current
                                    // The click lambda is remembered per linkText and uriHandler.
                                    // On a tap, it asks for string annotations in the range
                                    // offset..offset and opens the first one's item as a URI. For
                                    // example, if an annotation covers characters 10 to 20, a tap
                                    // at offset 12 opens it; a tap outside every annotated span
                                    // does nothing.
                                    ClickableText(
                                        text = linkText,
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        onClick = remember(linkText, uriHandler) {
                                            { offset: Int ->
                                                linkText.getStringAnnotations(offset, offset)
                                                    .firstOrNull()
                                                    ?.let { uriHandler.openUri(it.item) }
                                            }
                                        }
                                    )
                                }
                            }
                        }
            }
        }
    }


}
