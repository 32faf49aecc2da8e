package app.ui.order

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import app.theme.AppTheme
import app.theme.ColorPalette
import app.theme.TextStyles
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import binding.BindingFactory
import compat.BundleSizes
import dialogs.ConfirmationDialog
import fragments.FragmentFinder
import graphics.PathNode
import interop.HostView
import java.io.Serializable
import java.lang.reflect.Field

// Compose and utility helpers that build dialogs, buttons, bundles and argument checks.
object ComposeHelpers {

    var fieldsMaskField: Field? = null
    var bearingAccuracyMaskCache: Int? = null

    fun requireNonNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /**
     * Only each node's type and parameter count are compared, never the parameter values. A null
     * on either side gives false, and two empty arrays give true.
     */
    fun arePartsEqual(first: Array<PathNode>?, second: Array<PathNode>?): Boolean {
        if (first == null || second == null) return false
        if (first.size != second.size) return false
        for (i in first.indices) {
            if (first[i].type != second[i].type || first[i].params.size != second[i].params.size) return false
        }
        return true
    }

    /**
     * Zero passes. A negative value throws without a message.
     */
    fun requireNonNegative(value: Int) {
        if (value < 0) throw IllegalArgumentException()
    }

    // Builds a Bundle from a vararg list of key-value pairs, with type-specific
    // put calls.
    fun bundleOf(vararg pairs: Pair<String, *>): Bundle {
        // The initial capacity equals the pair count. If a key repeats, the later pair overwrites
        // the earlier one.
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            // Branch order matters. Arrays match before the plain Serializable case because Java
            // arrays are Serializable. Bundle, CharSequence and Parcelable also come before
            // Serializable, so a Parcelable that is also Serializable is stored with
            // putParcelable.
            when (value) {
                // A null value still creates the key, stored as a null String.
                null -> bundle.putString(key, null as String?)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // The array's declared component type, not its elements, picks the put call,
                    // so an empty array is still stored as typed. String is tested before
                    // CharSequence because every String is also a CharSequence, and Serializable
                    // comes last as the widest match.
                    val klass = value.javaClass.componentType as Class<*>
                    when {
                        Parcelable::class.java.isAssignableFrom(klass) -> bundle.putParcelableArray(key, value as Array<Parcelable>)
                        String::class.java.isAssignableFrom(klass) -> bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(klass) -> bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        // The whole array is stored as one Serializable value, so it reads back
                        // through getSerializable and not through a typed array getter.
                        Serializable::class.java.isAssignableFrom(klass) -> bundle.putSerializable(key, value as Serializable)
                        else -> throw IllegalArgumentException("Illegal value array type ${klass.canonicalName} for key \"$key\"")
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> BundleSizes.putSize(bundle, key, value)
                is SizeF -> BundleSizes.putSizeF(bundle, key, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
            }
        }
        return bundle
    }

    // Composable helpers

    @Composable
    fun IconTextButton(onClick: () -> Unit) {
        val modifier = Modifier.clickable(onClick = onClick)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = 2131231654),
                contentDescription = null
            )
            val text = androidx.compose.ui.res.stringResource(id = 2132018869)
            Text(
                text = text,
                modifier = Modifier.padding(top = 5.dp),
                style = TextStyles.body1Secondary
            )
        }
    }

    @Composable
    fun DestructiveDialog(
        mainBtnOnClick: () -> Unit,
        secondBtnOnClick: () -> Unit,
        onDismissReq: () -> Unit
    ) {
        ConfirmationDialog(
            title = 2132017847,
            subtitle = 2132017846,
            message = 2132017845,
            background = ColorPalette.dialogColor,
            mainBtnOnClick = { mainBtnOnClick() },
            mainBtnId = 2132017844,
            secondBtnOnClick = { secondBtnOnClick() },
            onDismissReq = onDismissReq
        )
    }

    @Composable
    fun PaddedClickable(
        onClick: () -> Unit,
        modifierEnabled: Boolean
    ) {
        // The padding is applied before fillMaxWidth, so the button fills the width left after
        // 16dp on each side. It is never shorter than 44dp.
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .padding(16.dp)
                .defaultMinSize(minHeight = 44.dp)
                .fillMaxWidth(),
            enabled = modifierEnabled,
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorPalette.buttonBackground
            )
        ) {
            PaddedButtonLabel()
        }
    }

    @Composable
    fun SimpleViewBoundContent(
        factory: BindingFactory,
        modifier: Modifier = Modifier,
        update: (Any?) -> Unit = {}
    ) {
        // Passing null for onReset means ViewBoundContent hands HostView no reset block.
        ViewBoundContent(factory, modifier, null, update = update)
    }

    @Composable
    fun ViewBoundContent(
        factory: BindingFactory,
        modifier: Modifier = Modifier,
        onReset: ((Any?) -> Unit)? = null,
        onRelease: (Any?) -> Unit = {},
        update: (Any?) -> Unit = {}
    ) {
        val view = LocalView.current
        // The view may not belong to any fragment; then there is none to bind against.
        val fragment = remember(view) {
            try {
                FragmentFinder.find(view)
            } catch (ignored: IllegalStateException) {
                null
            }
        }
        val localContext = LocalContext.current
        // When no onReset is given, HostView gets null instead of a no-op lambda.
        val resetBlock = if (onReset != null) {
            // Keying on onReset keeps the same wrapper across recompositions until the callback
            // itself changes.
            remember(onReset) { { target: Any? -> onReset(target) } }
        } else {
            null
        }
        // Keying on update gives HostView a stable block until a different update lambda is
        // passed.
        val updateBlock = remember(update) { { target: Any? -> update(target) } }
        HostView(
            { context: Context -> factory.create(context, fragment) },
            modifier,
            resetBlock,
            { target: Any? -> onRelease(target) },
            updateBlock
        )
    }

    @Composable
    fun TwoButtonDialog(
        mainBtnOnClick: () -> Unit,
        secondBtnOnClick: () -> Unit,
        onDismissReq: () -> Unit
    ) {
        ConfirmationDialog(
            title = 2132017350,
            message = 2132017349,
            background = ColorPalette.dialogColor,
            mainBtnOnClick = { mainBtnOnClick() },
            mainBtnId = 2132017348,
            secondBtnOnClick = { secondBtnOnClick() },
            secondBtnTextColor = ColorPalette.buttonBackground,
            onDismissReq = onDismissReq
        )
    }

    @Composable
    fun showBrowseScreen(navController: NavHostController, goToBrowse: () -> Unit) {
        // The browse content is wrapped in AppTheme so it takes the app's theme.
        AppTheme {
            BrowseScreenContent(navController, goToBrowse)
        }
    }
}
