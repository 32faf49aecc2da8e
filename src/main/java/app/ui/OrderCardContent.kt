/*
 * Renders the content row of an order card: an image area, then a column with a description, a
 * star rating, a price and a details button. The caller passes each part's visibility and value as
 * MutableState holders, and this function only reads them, so a change made by the caller triggers
 * a recomposition here. Taps go out only through onAction: the whole row sends Open and the
 * details button sends Details. The image area can show a circular Coil image with an optional
 * badge, a view-based image inflated through AndroidViewBinding, both of them overlapping, or
 * nothing.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import coil.compose.AsyncImage
import coil.load
import com.app.tgtg.R
import com.app.tgtg.databinding.ViewOrderImageBinding
import com.app.tgtg.model.remote.order.Order
import components.ShowDetails
import rating.RatingStars
import app.theme.ColorPalette
import app.theme.Typography

object OrderCardContent {
    @Composable
    fun ColumnScope.Content(
        onAction: (OrderCardAction) -> Unit,
        semanticsLabel: MutableState<String>,
        order: Order,
        imageUrl: String?,
        showDonationIcon: MutableState<Boolean>,
        showBadge: MutableState<Boolean>,
        badgeIcon: MutableIntState,
        showImageView: MutableState<Boolean>,
        description: String?,
        showRating: MutableState<Boolean>,
        showPrice: MutableState<Boolean>,
        price: MutableState<String>,
        showDetailsButton: MutableState<Boolean>
    ) {
        // Imagen
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.spacing_small))
                .semantics { contentDescription = semanticsLabel.value }
                .clickable { onAction(OrderCardAction.Open) }
        ) {
            // Box stacks its children, which lets the badge sit over the bottom-end corner of the
            // circular image. wrapContentSize makes the box as large as whatever is shown inside
            // it.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterVertically)
            ) {
                // The badge is nested inside this check, so it never appears unless the circular
                // image is shown too.
                if (showDonationIcon.value) {
                    // If the image cannot be loaded, the error painter shows the donation icon
                    // when order.isDonation is true and the package placeholder otherwise. Crop
                    // fills the 48 dp circle without letterboxing.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .size(48.dp),
                        error = painterResource(
                            if (order.isDonation)
                                R.drawable.ic_donation
                            else
                                R.drawable.ic_package_placeholder
                        ),
                        contentScale = ContentScale.Crop
                    )
                    // badgeIcon.intValue is passed straight to painterResource, so it must hold a
                    // valid drawable resource id whenever showBadge is true. Color.Unspecified
                    // keeps the icon's own colors.
                    if (showBadge.value) {
                        Icon(
                            painter = painterResource(badgeIcon.intValue),
                            contentDescription = null,
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.BottomEnd),
                            tint = Color.Unspecified
                        )
                    }
                }
                // This check does not depend on showDonationIcon. If both flags are true, both
                // images are drawn in the same Box, one over the other.
                if (showImageView.value) {
                    AndroidViewBinding(
                        ViewOrderImageBinding::inflate,
                        modifier = Modifier
                            .height(45.dp)
                            .width(45.dp)
                    ) {
                        // The update block loads imageUrl into the inflated view's image with
                        // Coil, and runs again on recomposition so the view follows a new URL.
                        image.load(imageUrl)
                    }
                }
            }
            // Spacer that separates the image area from the text column.
            Spacer(Modifier.size(dimensionResource(2131166125)))
            // Título y detalles
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically)
            ) {
                // A null description draws nothing, and a long one is cut to a single line with an
                // ellipsis.
                description?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.subtitle2.copy(color = ColorPalette.textSecondary)
                    )
                }
                if (showRating.value) {
                    // A null overallRating shows 0 stars, and toInt drops any fraction, so a
                    // rating of 4.7 shows 4.
                    RatingStars(order.overallRating?.toInt() ?: 0, modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_tiny)))
                }
                if (showPrice.value) {
                    // price.value is shown exactly as the caller formatted it, on one line that
                    // ends in an ellipsis if it is too long.
                    Text(
                        text = price.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(2131166123)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.body2.copy(color = ColorPalette.textSecondary)
                    )
                }
                if (showDetailsButton.value) {
                    // The order and two resource ids are passed through unchanged, and the last
                    // lambda forwards a tap as OrderCardAction.Details through the same onAction
                    // that the row uses for Open.
                    ShowDetails(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(2131166134)),
                        order,
                        2132019132,
                        2132019131,
                        { onAction(OrderCardAction.Details) }
                    )
                }
            }
        }
    }

}
