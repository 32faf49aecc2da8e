package app.ui2

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.obnedor.callbacks.LambdaAdapter
import app.dialog.AppDialogs
import app.extensions.ViewExtensions
import app.seltaria.ui.FlashSaleBanner
import app.itemcards.EachRowInList
import app.layout.LayoutState
import app.misc.ComposedModifierFactory
import app.node.NodeFactory
import app.node.ViewInputEffect
import app.orderview.ui.AccountComposables
import app.runtime.MeasureState
import app.saveable.SaveableEntry
import app.saveable.SaveableLocals
import app.saveable.SaveableUpdateEffect
import app.saveable.SaverDefaults
import app.saveable.SaverHolder
import app.selection.ModifierUtils
import app.selection.TextInputState
import app.selection.ToggleState
import app.theme.ColorPalette
import app.theme.TextStyles
import app.voucher.VoucherDialogContent
import app.voucherui.ButtonContents
import app.voucherui.VoucherButtonLabel
import app.window.DialogOptions
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType

/**
 * UI helpers for spans, input types, views and composable sections.
 */
object AppUiUtils {

    @JvmField
    var appContext: Context? = null

    @JvmField
    var cachedResult: Boolean? = null

    /**
     * Zero or negative input throws instead of returning null. For example, 3 gives 3L.
     */
    fun toSpanSize(spanSize: Int) = spanSize.takeIf { it > 0 }?.toLong()
        ?: throw IllegalArgumentException("The span value should be higher than 0")

    /**
     * Returns false when there is no modifier or no layout coordinates. The bounds test is
     * inclusive, so a handle exactly on the edge counts as enabled.
     */
    fun ToggleState.isEnabledFor(isStartHandle: Boolean): Boolean =
        modifier?.layoutCoordinates()
            ?.let { ModifierUtils.visibleBounds(it) }
            ?.let { ModifierUtils.containsInclusive(handlePosition(isStartHandle), it) }
            ?: false

    fun isSupportedImeFlag(imeFlag: Int): Boolean {
        return when (imeFlag) {
            // This flag is rejected on API 28 and 29 only, and accepted on every other level.
            32783 -> Build.VERSION.SDK_INT !in listOf(28, 29)
            // Accepted only from API 30 upward.
            32768 -> Build.VERSION.SDK_INT >= 30
            // These values are accepted on every API level. Any value not listed returns false.
            15,
            255,
            33023,
            0 -> true
            else -> false
        }
    }

    fun describeInputType(imeFlag: Int): String {
        return when {
            // Checks run in order and the first match wins. A value matching none of them yields
            // "Invalid".
            sameValue(imeFlag, 0) -> "None"
            sameValue(imeFlag, 1) -> "Characters"
            sameValue(imeFlag, 2) -> "Words"
            sameValue(imeFlag, 3) -> "Sentences"
            else -> "Invalid"
        }
    }

    @Composable
    fun InfoButtonRow(
        onClick: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.icg_title),
                modifier = Modifier
                    .padding(top = 26.dp),
                style = TextStyles.subtitle1Quinary
            )
            // Keyed on onClick, so the click lambda stays the same object across recompositions
            // until the callback changes.
            val onCtaClick = remember(onClick) { { onClick() } }
            Text(
                text = stringResource(R.string.icg_cta),
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 10.dp)
                    .clickable(onClick = onCtaClick),
                style = TextStyles.ctaCaption
            )
        }
    }

    @Composable
    fun rememberSaveableValue(
        vararg inputs: Any?,
        saver: SaverHolder = SaverDefaults.autoSaver,
        init: () -> Any?
    ): Any? {
        // The key is the composite key hash in base 36. It is stable for this call site's position
        // in the composition, so the restored value is matched back to the same call.
        val key = currentCompositeKeyHash.toString(36)
        val registry = SaveableLocals.localRegistry.current
        // Built once per composition position. Later changes to saver or registry do not rebuild
        // it.
        val entry = remember {
            // A value restored from the registry wins over a freshly initialized one.
            val restored = registry?.consumeRestored(key)?.let { saver.restore.invoke(it) }
            SaveableEntry(saver, registry, key, restored ?: init(), inputs)
        }
        var value: Any? = null
        // The stored value is reused only while the inputs match element by element those the
        // entry was built with. Any change, including a different count of inputs, falls through
        // to a fresh init().
        if (inputs.contentEquals(entry.inputs)) {
            value = entry.value
        }
        // A null stored value is treated as absent, so init() runs again on every composition
        // while it stays null.
        if (value == null) {
            value = init()
        }
        // The entry and registry are updated only after the composition is applied, so a discarded
        // composition leaves the saved value untouched.
        SideEffect(SaveableUpdateEffect(entry, saver, registry, key, value, inputs))
        return value
    }

    @Composable
    fun ItemList(
        items: List<BasicItem>,
        onHeaderClicked: (Any) -> Unit,
        onItemCardClicked: (BasicItem) -> Unit
    ) {
        // The non-empty check guards items[0]. The banner reads only the first item, while any()
        // scans the whole list.
        if (ViewExtensions.isNotNullOrEmpty(items)) {
            val hasFlashSale = items.any { it.itemType == ItemType.FLASH_SALES }
            val onHeaderClick = remember(onHeaderClicked) { LambdaAdapter(6, onHeaderClicked) }
            FlashSaleBanner(
                items[0],
                hasFlashSale, onHeaderClick
            )
        }
        // Rows are drawn even when the banner is skipped, so an empty list renders nothing.
        items.forEach {
            EachRowInList(it, onItemCardClicked)

        }
    }

    fun walkParentViews(
        view: View,
        info: EditorInfo,
        connection: InputConnection?
    ) {
        if (connection != null && info.hintText == null) {
            // Walks up the view hierarchy; nothing is taken from the parents.
            var parent = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }
    }

    @Composable
    fun bindViewEffect(
        inputState: TextInputState,
        node: NodeFactory,
        layoutState: LayoutState
    ) {
        val view = LocalView.current
        // Rebuilt only when layoutState, inputState or view changes. A new node alone keeps the
        // old effect.
        remember(layoutState, inputState, view) {
            ViewInputEffect(inputState, layoutState, node, view)
        }
    }

    @Composable
    fun applyLayoutModifier(modifier: Modifier, boxMeasurer: MeasureState): Modifier {
        return modifier.composed(NoInspectorInfo, ComposedModifierFactory(50, boxMeasurer, 0))
    }

    @Composable
    fun ImageIcon(image: Int) {
        Text(
            text = stringResource(image),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                ),
            style = TextStyles.headline5Tertiary
        )
    }
    @Composable
    fun PriceLabel(
        modifier: Modifier = Modifier,
        price: String,
        icon: Int? = null
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon, only the price text is shown. The image has an empty content
            // description.
            icon?.let {
                Image(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 4.dp)
                )
            }
            Text(
                text = price,
                style = TextStyles.captionSecondary
            )
        }
    }


    @Composable
    fun CounterButton(
        minusButtonTestId: Int,
        topUpView: () -> Unit
    ) = Button(
        onClick = topUpView,
        modifier = Modifier
            .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
            .defaultMinSize(minHeight = 44.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.surface)
    ) {
        VoucherButtonLabel(minusButtonTestId)
    }

    @Composable
    fun IconButton(topUpView: () -> Unit) = Button(
        onClick = topUpView,
        modifier = Modifier
            .padding(start = 54.dp, top = 28.dp, end = 54.dp, bottom = 20.dp)
            .defaultMinSize(minHeight = 44.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.surface),
        content = ButtonContents.iconContent
    )

    @Composable
    @Suppress("LongParameterList")
    fun showVoucherDialog(
        voucherExpiryDate: String,
        voucherCount: Int,
        voucherPrice: String,
        onPositiveBtnClick: () -> Unit,
        onNegativeBtnClick: () -> Unit
    ) {
        // Dismissing the dialog runs the same handler as the negative button.
        val onDismiss = remember(onNegativeBtnClick) { { onNegativeBtnClick() } }
        AppDialogs.Dialog(onDismiss, DialogOptions(false, false, 20)) {
            // The expiry date is passed third here, although it is the first parameter of
            // showVoucherDialog.
            VoucherDialogContent(
                voucherCount,
                voucherPrice,
                voucherExpiryDate,
                onPositiveBtnClick,
                onNegativeBtnClick
            )
        }
    }

    @Composable
    fun MainColumnLayout() {
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 400.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AccountComposables.showLoader(120)
        }
    }
}
