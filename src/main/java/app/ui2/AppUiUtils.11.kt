package app.ui2

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.map.ErrorInfo
import app.theme.ColorPalette
import app.theme.TextStyles
import java.util.ConcurrentModificationException

// Compose screens and helpers for empty states, the voucher section, error content,
// address rows and a keyguard lookup, plus an ArraySet index search.
@SuppressLint("StaticFieldLeak")
object AppUiUtils {

    /**
     * Held by a process-wide object for its whole lifetime, so an Activity context stored here
     * would outlive the Activity. The class-level StaticFieldLeak suppression hides that lint
     * warning.
     */
    @JvmField
    var appContext: Context? = null

    // Framed instructions for editing items so they can be added to the cart.
    @Composable
    fun EmptyStateContent() {
        val frameVerticalPadding = dimensionResource(R.dimen.spacing_lg)
        // Padding is applied before border, so the spacing sits outside the frame as a margin.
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
                    style = TextStyles.infoMessage,
                )

                Spacer(Modifier.height(16.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_tap),
                    contentDescription = null
                )
            }
        }
    }

    @SuppressLint("NewApi")
    fun getKeyguardManager(context: Context): KeyguardManager? {
        // On API 23+ the lookup is delegated. The SDK check is what makes the NewApi suppression
        // hold.
        return if (Build.VERSION.SDK_INT >= 23) {
            t.K_2.a(context)
        } else {
            // The safe cast gives null instead of throwing if the service is missing or of another
            // type.
            context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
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

                // The top and bottom spacers stand in for vertical padding, which the column
                // leaves out.
                Spacer(Modifier.height(24.dp))

                Text(
                    text = stringResource(R.string.for_inflation_of_your_digital_wallet_use_the_button_below_and_follow_the_instructions),
                    textAlign = TextAlign.Center,
                    style = TextStyles.infoMessage,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                )

                Spacer(Modifier.height(16.dp))

                Image(
                    painter = painterResource(id = R.drawable.ic_tap),
                    contentDescription = null
                )

                Spacer(Modifier.height(8.dp))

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
                style = TextStyles.errorTitle,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = errorInfo.subTitle,
                textAlign = TextAlign.Center,
                style = TextStyles.errorSubtitle,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            // Padding comes before clickable, so the 6dp margin is outside the tap target.
            Text(
                text = errorInfo.buttonText,
                style = TextStyles.actionLink,
                modifier = Modifier
                    .padding(6.dp)
                    .align(Alignment.CenterHorizontally)
                    .composed { clickable { errorInfo.onButtonClicked() } }
            )
        }

    /**
     * Finds the slot holding value among entries whose map.a entry equals hash, comparing value
     * with map.b by equals(), so null matches null. A negative result means no match.
     */
    fun indexOfValueForKey(map: x.g_2, value: Any?, hash: Int): Int {
        val size: Int = map.c
        // An empty map returns -1 without calling the lookup.
        if (size == 0) {
            return -1
        }
        var index: Int
        try {
            index = y.a_2.a(map.c, hash, map.a)
        } catch (indexOutOfBoundsException: IndexOutOfBoundsException) {
            // An out-of-range index during the lookup is reported as concurrent modification, not
            // as a caller error.
            throw ConcurrentModificationException()
        }
        // A negative lookup result is passed back unchanged.
        if (index < 0) {
            return index
        }
        if (value == map.b[index]) {
            return index
        }
        // Equal hashes sit next to each other, so only the run around index is scanned: first
        // forward, stopping at the first differing hash.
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
        // Then backward from index - 1 through the same run.
        var start = index - 1
        while (start >= 0 && map.a[start] == hash) {
            if (value == map.b[start]) {
                return start
            }
            start--
        }
        // Not found: end is the slot just past the run, encoded as -(end + 1); end = 5 gives -6.
        // The result is always negative, and inv() restores end.
        return end.inv()
    }

    // One tappable address row followed by a divider.
    @Composable
    fun AddressRow(
        address: String,
        onClick: () -> Unit,
    ) {
        // The click covers the whole row, divider included.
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
                        Text(
                            text = address,
                            style = TextStyles.addressText,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier
                                .padding(horizontal = 4.dp)
                                .wrapContentSize()
                        )
                    }
                    // The 20dp start inset equals the 16dp icon plus the 4dp text padding, which
                    // lines the caption up under the address text.
                    Text(
                        text = stringResource(R.string.odosllac),
                        style = TextStyles.addressCaption,
                        modifier = Modifier
                            .padding(start = 20.dp, top = 4.dp)
                            .wrapContentSize()
                    )
                }

                // Rotating the down arrow by -90 degrees makes it point to the end side.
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


    fun hasBit15(value: Int) : Boolean {
        // 32768 is 1 shl 15, so 0x8001 gives true and 0x7FFF gives false.
        return value and 32768 != 0
    }
}
