package app.ui2

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.PaymentMethodsCompanion
import app.model.DistanceFormatter
import app.theme.ColorPalette
import app.theme.TextStyles
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.payment.PriceSpecification
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// This file shows part of the AppUiUtils object. The other parts declare the rest of its members.
// This part holds the JSON truncation helpers, the parcel helper and several composables
// for prices, specification rows, dialogs and rating stars.
// Used here, declared in other parts:
//   fun toSpanSize(i: Int): Long
//   fun showWarningIcon()
//   fun ProductDetailsContent(viewModel: DetailsSection)
//   fun ResourceTitle(i: Int)
//   fun CharityItemCard(modifier: Modifier, item: CharityItem, onClick: () -> Unit, onLongClick: () -> Unit, onDismiss: () -> Unit)
object AppUiUtils {
    var enabled: Boolean? = null

    var appContext: Context? = null

    @Composable
    fun IconHeader() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(3.dp, ColorPalette.accent)
        ) {
            IconHeaderContent()
        }
    }

    fun truncateJsonArray(array: JSONArray): JSONArray {
        for (i in 0 until array.length()) {
            val obj = array.get(i)
            // The exact class is compared, so subclasses of String, JSONObject or JSONArray are
            // left unchanged, as are numbers, booleans and JSONObject.NULL.
            if (obj::class.java == String::class.java) {
                // Truncate string
                if ((obj as String).length > 1024) {
                    // Keeps the first 1024 characters, so a 1500-character string becomes 1024
                    // characters long.
                    array.put(i, obj.substring(0, 1024))
                } else {
                    array.put(i, obj)
                }
            } else if (obj::class.java == JSONObject::class.java) {
                // Nested containers are truncated recursively and written back into the same
                // index.
                array.put(i, truncateJsonObject(obj as JSONObject))
            } else if (obj::class.java == JSONArray::class.java) {
                array.put(i, truncateJsonArray(obj as JSONArray))
            }
        }
        // The array is changed in place; the return value is the same instance.
        return array
    }

    @Composable
    fun SpecificationRow(title: String, value: String, style: TextStyle = TextStyles.body) {
        Row {
            // Both texts share a weight of 1, so title and value each take half of the row.
            val weightModifier = Modifier.weight(1f)
            Text(
                text = title,
                modifier = weightModifier,
                textAlign = TextAlign.Start,
                style = style
            )
            Text(
                text = value,
                modifier = weightModifier,
                textAlign = TextAlign.End,
                style = style
            )
        }
    }


    fun truncateJsonObject(obj: JSONObject?): JSONObject {
        // A null object gives a new empty object instead of an error.
        if (obj == null) return JSONObject()

        // The limit applies to each object on its own, nested ones included, so it caps properties
        // per level, not in total.
        if (obj.length() > 1024) throw IllegalArgumentException("Too many properties (more than 1024) in JSON")

        val keys = obj.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String

            try {
                val value = obj[key]

                // Only strings and nested containers are rewritten; other values stay as they are.
                if (value::class.java == String::class.java) {
                    obj.put(key,
                        (value as String).let { string ->
                            if (string.length > 1024) return@let string.substring(0, 1024)

                            return@let string
                        }
                    );
                } else if (value::class.java == JSONObject::class.java)
                    obj.put(
                        key,
                        truncateJsonObject(
                            value as JSONObject
                        )
                    )
                else if (value::class.java == JSONArray::class.java)
                    obj.put(key, truncateJsonArray(value as JSONArray))
            } catch (e: JSONException) {
                // Any JSON error is rethrown as IllegalArgumentException, so callers only need to
                // handle that one type.
                throw IllegalArgumentException("JSON parsing error. Too long (> 1024 chars) or invalid JSON")
            }
        }
        return obj
    }


    @Composable
    fun PriceSpecificationView(specification: PriceSpecification?) {
        specification ?: return
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .animateContentSize(),
        ) {
            Spacer(Modifier.height(24.dp))
            Box(
                modifier = Modifier
                    .background(ColorPalette.priceBackground, RoundedCornerShape(4.dp))
                    .padding(16.dp)
            ) {
                Column {
                    // Lines without a display value are skipped along with their spacer; the total
                    // row below is always shown last.
                    specification.specificationLines.forEach { line ->
                        line.displayValue?.let { displayValue ->
                            SpecificationRow(
                                title = displayValue,
                                value = DistanceFormatter.format(line.amount, 1)
                            )
                            Spacer(Modifier.height(8.dp))
                        }
                    }
                    SpecificationRow(
                        title = stringResource(2132017565),
                        value = DistanceFormatter.format(specification.total, 1),
                        style = TextStyles.total
                    )
                }
            }
        }
    }

    @Composable
    fun UserBadgeBanner(
        modifier: Modifier = Modifier,
        detail: UserBadgeBannerDetail? = null,
        onClick: () -> Unit
    ) {
        Card(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(2131166122),
                    top = dimensionResource(2131166122),
                    end = dimensionResource(2131166122),
                    bottom = dimensionResource(2131166127)
                )
                .composed {
                    // Click without a ripple
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            UserBadgeBannerContent(detail, modifier)
        }
    }

    @Composable
    fun RatingStars(
        modifier: Modifier = Modifier,
        rating: Int
    ) {
        Row(
            modifier = modifier.wrapContentSize()
        ) {
            // Star i is filled when the rating is at least i, so a rating of 3 gives three filled
            // and two empty stars; 0 or less shows none filled, above 5 shows all five.
            for (i in 1..5) {
                Icon(
                    painter = painterResource(if (rating >= i) 2131231542 else 2131231541),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(2131166123)),
                    tint = Color.Unspecified
                )
            }
        }
    }

    @Composable
    fun CtaDialog(
        modifier: Modifier = Modifier,
        data: PaymentMethodsCompanion?,
        onDismiss: () -> Unit,
        onCTAClicked: (String) -> Unit
    ) {
        // These are remembered without keys, so they keep the values from the first composition
        // even if data changes later.
        val backgroundColor = remember { mutableStateOf(data?.backgroundColor ?: ColorPalette.surface) }
        val imageRes = remember { mutableIntStateOf(data?.imageRes ?: 2131231138) }
        val contentColor = remember { mutableStateOf(data?.contentColor ?: ColorPalette.accent) }
        // Keyed on onDismiss so the lambda is only rebuilt when a new callback is passed.
        val onDismissRequest = remember(onDismiss) { { onDismiss() } }

        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
        ) {
            CtaDialogContent(modifier, onDismiss, onCTAClicked, backgroundColor, imageRes, contentColor)
        }
    }



    fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
        if (parcelable != null) {
            // The 1 or 0 marker comes first; the reader must read this int and read a parcelable
            // only when it is 1, or the fields that follow are read out of place.
            parcel.writeInt(1)
            parcelable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

}
