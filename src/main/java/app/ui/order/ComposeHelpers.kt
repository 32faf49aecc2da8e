package app.ui.order

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import com.app.tgtg.model.remote.payment.Price
import java.lang.reflect.Field
import theme.AccentColor
import theme.DialogSurfaceColor
import theme.HeadlineTextStyle
import theme.SurfaceColor

/**
 * Composables for price cards, dialogs, money input, rating bars and text
 * buttons, plus small parent-activity, resource-name and text-selection lookups.
 */

@JvmField
val VALUE_9 = 9

@JvmField
val VALUE_6 = 6

@JvmField
val VALUE_10 = 10

@JvmField
val VALUE_5 = 5

@JvmField
val VALUE_15 = 15

@JvmField
val VALUE_48 = 48

@JvmField
var cachedField: Field? = null

@JvmField
var cachedFirstInt: Int? = null

@JvmField
var cachedSecondInt: Int? = null

@JvmField
var cachedThirdInt: Int? = null

@Composable
fun PriceItem(
    modifier: Modifier = Modifier,
    index: Int,
    price: Price?,
    onClick: () -> Unit
) {
    Card(
        // Click handling without a ripple indication
        modifier = modifier.composed {
            // remember inside composed gives each place the modifier is used its own interaction
            // source.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = SurfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // A null price is passed through to RatingBarItemsText unchanged.
        RatingBarItemsText(price = price, index = index)
    }
}

fun getParentActivityIntent(activity: Activity): Intent? {
    // A parent intent that the platform already resolves takes precedence over the manifest lookup
    // that follows.
    val parentActivityIntent = activity.parentActivityIntent
    if (parentActivityIntent != null) {
        return parentActivityIntent
    }
    // A lookup failure here means this activity's own component could not be found, so it is
    // rethrown as IllegalArgumentException. A bad parent name below is only logged.
    val parentName = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    val target = ComponentName(activity, parentName)
    return try {
        // A parent that has no parent of its own is started as a main launcher entry. Otherwise a
        // plain explicit intent to the parent is returned.
        if (getParentActivityName(activity, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
        null
    }
}

@Composable
fun ConfirmDialog(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDismiss: () -> Unit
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
            ),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = DialogSurfaceColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column {
            Button(onClick = onClick) {}
            Button(onClick = onDismiss) {}
        }
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
    // Returns null when no parent is declared. NameNotFoundException from either lookup reaches
    // the caller.
    val parentName = getParentActivityName(context, componentName) ?: return null
    // The parent is resolved in the package of componentName, not in the caller context's package.
    val target = ComponentName(componentName.packageName, parentName)
    return if (getParentActivityName(context, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
}

@Composable
fun MoneyInputField(
    money: String,
    currency: String,
    focusRequester: FocusRequester,
    onValueChanged: (String) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(2132018779),
            modifier = Modifier
                .padding(start = 32.dp, top = 42.dp, end = 32.dp)
                .align(Alignment.CenterHorizontally),
            style = HeadlineTextStyle.copy(textAlign = TextAlign.Center)
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp)
        ) {
            OutlinedTextField(
                value = money,
                onValueChange = onValueChanged,
                label = { Text(currency) },
                modifier = Modifier.focusRequester(focusRequester)
            )
        }
    }
}

@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val packageManager = context.packageManager
    val sdk = Build.VERSION.SDK_INT
    // Lookup flags depend on the platform version
    val activityInfo: ActivityInfo = packageManager.getActivityInfo(
        componentName,
        if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
    )
    // The manifest's parentActivityName attribute wins over the meta-data entry. The result is
    // null only when neither is present.
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData: BaseBundle = activityInfo.metaData ?: return null
    val parentName = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    // A leading dot marks a name relative to the app package, so ".HomeActivity" in package
    // "com.example" becomes "com.example.HomeActivity". Any other value is returned unchanged as a
    // full class name.
    return if (parentName[0] == '.') context.packageName + parentName else parentName
}

@Composable
fun RatingStar(
    index: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Background and content colours swap when selected, and both animate.
    val backgroundColor by animateColorAsState(if (selected) AccentColor else SurfaceColor, label = "")
    val contentColor by animateColorAsState(if (selected) SurfaceColor else AccentColor, label = "")
    Button(
        onClick = { onClick() },
        modifier = Modifier
            .height(40.dp)
            .width(40.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        border = BorderStroke(1.dp, AccentColor),
        contentPadding = PaddingValues()
    ) {
        Text(text = index.toString(), color = contentColor)
    }
}

fun getSelectedText(value: TextFieldValue): AnnotatedString {
    val annotatedString = value.annotatedString
    val selection = value.selection
    // TextRange min and max keep the range ordered even when the selection was made backwards. A
    // collapsed cursor yields an empty string.
    return annotatedString.subSequence(selection.min, selection.max)
}

@Composable
fun RatingBar(
    modifier: Modifier,
    rating: Int?,
    onRatingClick: (Int) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Stars are numbered 1 to 5. Only the star equal to rating is highlighted, not every star
        // below it. A null rating highlights none.
        repeat(times = 5) { index ->
            val starIndex = index + 1
            RatingStar(
                index = starIndex,
                selected = rating != null && starIndex == rating,
                onClick = { onRatingClick(starIndex) }
            )
        }
    }
}

fun getResourceName(id: Int, layout: MotionLayout): String {
    // -1 maps to "UNDEFINED" instead of being passed to getResourceEntryName, which throws for an
    // id that does not exist.
    return if (id == -1) "UNDEFINED" else layout.context.resources.getResourceEntryName(id)
}

@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = animateColorAsState(if (selected) AccentColor else SurfaceColor, label = "").value
        ),
        border = BorderStroke(2.dp, AccentColor)
    ) {
        Text(text = text, color = if (selected) SurfaceColor else AccentColor)
    }
}

fun getTextAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val annotatedString = value.annotatedString
    val selection = value.selection
    // The range starts at the selection end and is clipped to the text length. With a text length
    // of 10, a selection end of 8 and maxChars 5, this returns characters 8 up to 10.
    return annotatedString.subSequence(
        selection.max,
        Math.min(selection.max + maxChars, value.annotatedString.text.length)
    )
}
