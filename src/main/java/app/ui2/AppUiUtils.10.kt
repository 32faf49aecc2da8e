package app.ui2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.AllergensInfo
import com.app.tgtg.model.remote.item.response.CharityItem
import components.PrimaryButton
import formatting.pickupTimeText
import theme.ActionBackground
import theme.DisabledContainer
import theme.HeaderBackground
import theme.IconTint
import theme.MutedText
import theme.Primary
import app.theme.TextStyles

object AppUiUtils {

    var appContext: Context? = null
    var enabled: Boolean? = null


@Composable
fun showItemInfo(
    modifier: Modifier = Modifier,
    item: CharityItem,
    onAddressClick: (CharityItem) -> Unit){

        Box(modifier = modifier
            .background(HeaderBackground, RectangleShape)
            .padding(bottom = 24.dp)) {

            // Drawn first, so it sits behind the column. The negative offset pushes it 50dp left
            // and 12dp up from the top-left corner.
            Image(
                painter = painterResource(id = R.drawable.background_blob),
                contentDescription = "BackgroundBlob",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .width(292.dp)
                    .height(204.dp)
                    .offset(x = (-50).dp, y = (-12).dp)
            )

            // The status bar inset is applied first, so the 64dp gap is measured from below the
            // status bar rather than from the screen edge.
            Column(modifier = Modifier
                .statusBarsPadding()
                .padding(top = 64.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp)) {

                // Max intrinsic height makes the row as tall as its tallest child, at least the
                // 65dp logo, so the text column's fillMaxHeight and SpaceEvenly spread its two
                // lines over that height.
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
                        Text(text = stringResource(id = R.string.withe_bags), modifier = Modifier.wrapContentSize(), style = TextStyles.body1Primary)
                        // A missing store name renders as an empty line, keeping the column layout
                        // intact.
                        Text(text = item.store.storeNameAndBranch ?: "", modifier = Modifier.wrapContentSize(), style = TextStyles.body2Primary)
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
                    // The tag lets UI tests locate the pickup time text.
                    Text(
                        text = pickupTimeText(item),
                        modifier = Modifier
                            .padding(start = 8.dp, top = 2.dp)
                            .wrapContentSize()
                            .testTag("PickupTime"),
                        style = TextStyles.subtitle1Primary
                    )
                }

                 // Same 20dp icon with an 8dp text gap as the pickup-time row above, so the two
                 // rows line up.
                 Row( modifier = Modifier
                     .padding(top = 16.dp)
                     .fillMaxWidth()
                     .wrapContentHeight()
                     .composed {
                         // The tap handler sits on the whole row, so the icon and the underlined
                         // address both call onAddressClick with the same item.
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
                         style = TextStyles.subtitle1Primary
                     )
                 }
            }

        }

    }

fun intsEqual(a: Int, b: Int): Boolean {
    return a == b
}

@Composable
fun showActionButtons(
    modifier: Modifier = Modifier,
    onReserveClick: () -> Unit,
    onPassClick: () -> Unit
) {
    Column(modifier = modifier
        .background(ActionBackground, RectangleShape)
        .fillMaxWidth()
        .wrapContentHeight()
        .navigationBarsPadding()
        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {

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
@Composable
fun showAllergenInfo(info: AllergensInfo?,function: (String) -> Unit) {

    // Description wins over the URL: when both are set only the description is shown. When info is
    // null, shownOnCheckout is false, or both fields are null, the fallback text is shown.
    if (info != null && info.shownOnCheckout && info.description != null) {
        SectionTitle(0,text = info.description!!)
    } else if (info != null && info.shownOnCheckout && info.url != null) {
        ClickableLinkText(info.url!!, function)
    } else {
        SectionTitle(0,stringResource(id = R.string.there_s_no_information))
    }

}

}
