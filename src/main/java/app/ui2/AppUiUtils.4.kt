package app.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalSelectionRegistrar
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.AllergensInfo
import components.ActionButton
import kotlinx.coroutines.flow.Flow
import theme.AppColors
import app.theme.TextStyles

object AppUiUtils {
    var appContext: Context? = null
    var enabled: Boolean? = null

    @Composable
    fun showReasonButton(
        modifier: Modifier = Modifier,
        enabled: Boolean,
        reason: String,
        onClick: () -> Unit
    ) {
        Row(
            modifier = modifier.composed {
                // composed allows remember inside the modifier. With a null indication, a tap on
                // the row shows no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            }
        ) {
            Checkbox(
                checked = enabled,
                onCheckedChange = { onClick() },
                modifier = Modifier.height(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.accent,
                    uncheckedColor = AppColors.accent
                )
            )
            Text(
                text = reason,
                modifier = Modifier.padding(start = 4.dp, top = 3.dp),
                style = TextStyles.captionSecondary
            )
        }
    }

    @Composable
    fun showLoadingIcon() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(3.dp, AppColors.accent)
        ) {
        }
    }

    @Composable
    fun showWarningIcon() {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            border = BorderStroke(3.dp, AppColors.accent)
        ) {
        }
    }

    @Composable
    fun showActionButton(
        modifier: Modifier,
        enabled: Boolean,
        isAccepted: Boolean,
        onClick: () -> Unit
    ) {
        // The label depends only on isAccepted. Enabled state and click handling pass straight to
        // ActionButton.
        val text = stringResource(if (isAccepted) R.string.accept_invitation_accepted else R.string.accept_invitation_accept)
        ActionButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }

    @Composable
    fun showStatefulContent(
        modifier: Modifier = Modifier,
        content: Selection?,
        onContentChanged: (Selection?) -> Unit,
        onContentUpdate: @Composable () -> Unit
    ) {
        // The registrar is saved with its own Saver, so its state outlives configuration changes.
        // The manager below is rebuilt on top of it.
        val registrar = rememberSaveable(saver = SelectionRegistrarImpl.Saver) { SelectionRegistrarImpl() }
        // The manager is created once. Haptics, clipboard, toolbar and the callback are reassigned
        // on every recomposition, so it always uses the current values.
        val manager = remember { SelectionManager(registrar) }
        manager.hapticFeedBack = LocalHapticFeedback.current
        manager.clipboardManager = LocalClipboardManager.current
        manager.textToolbar = LocalTextToolbar.current
        manager.onSelectionChange = { onContentChanged(it) }
        // The selection is driven from the caller on every recomposition. Any change the manager
        // reports must come back through onContentChanged and return here as content, or the old
        // selection is shown again.
        manager.selection = content
        // Text inside onContentUpdate can only be selected if it finds this registrar through
        // LocalSelectionRegistrar.
        CompositionLocalProvider(LocalSelectionRegistrar provides registrar) {
            Box(modifier = modifier.then(manager.modifier)) {
                onContentUpdate()
            }
        }
        // Keyed on the manager, so onRelease runs once, when this block leaves composition.
        DisposableEffect(manager) {
            onDispose { manager.onRelease() }
        }
    }

    @Composable
    fun showStateWrapper(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        // Plain remember, so the selection is cleared on configuration change even though the
        // registrar is saved. Null means nothing is selected.
        var selection by remember { mutableStateOf<Selection?>(null) }
        showStatefulContent(
            modifier = modifier,
            content = selection,
            onContentChanged = { selection = it },
            onContentUpdate = content
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun showAcceptInvitationSheet(
        sheetState: SheetState,
        ctaAcceptInvitation: () -> Unit,
        onAllergenLinkClick: ((String) -> Unit)?,
        onDismiss: () -> Unit,
        allergensInfo: AllergensInfo?,
        acceptInvitationEvents: Flow<*>
    ) {
        // dragHandle is null, so no handle is drawn. Only the top two corners are rounded, to
        // match a sheet anchored at the bottom.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
            containerColor = AppColors.sheetBackground,
            dragHandle = null
        ) {
            // ctaAcceptInvitation drives the confirm button, onDismiss drives the bottom text box,
            // and the allergen link callback is passed as onEditShippingAddress.
            showCheckoutSection(
                ctaConfirmPayment = ctaAcceptInvitation,
                onContentUpdate = onDismiss,
                allergensInfo = allergensInfo,
                onEditShippingAddress = onAllergenLinkClick
            )
        }
    }

    @Composable
    fun showHeaderImage() {
        Card(
            modifier = Modifier
                .padding(vertical = dimensionResource(2131166134), horizontal = dimensionResource(2131166122))
                .border(1.dp, AppColors.gray3, RoundedCornerShape(12.dp)),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
        ) {
        }
    }

    @Composable
    fun showCheckoutSection(
        ctaConfirmPayment: () -> Unit,
        onContentUpdate: () -> Unit,
        allergensInfo: AllergensInfo?,
        onEditShippingAddress: ((String) -> Unit)?
    ) {
        // The column scrolls, so the confirm button stays reachable when the sheet is taller than
        // the screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.height(40.dp))
            Text(
                text = stringResource(R.string.payment_checkout_title_order_summary),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyles.headline
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = if (allergensInfo?.shownOnCheckout == true && allergensInfo.title != null) {
                    allergensInfo.title
                } else {
                    stringResource(R.string.payment_section_allergen_info_title)
                },
                modifier = Modifier.padding(horizontal = 40.dp),
                textAlign = TextAlign.Start,
                style = TextStyles.body
            )
            Spacer(modifier = Modifier.height(8.dp))
            showAllergenInfo(allergensInfo, onEditShippingAddress)
            Spacer(modifier = Modifier.height(24.dp))
            // A 44dp minimum height keeps a usable touch target when the label is short.
            Button(
                onClick = ctaConfirmPayment,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 44.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
            ) {
                Text(text = stringResource(R.string.payment_button_confirm_payment))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The whole full-width box, at least 44dp tall, is the click target, not just its
            // centred text.
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .defaultMinSize(minHeight = 44.dp)
                    .fillMaxWidth()
                    .background(Color.White)
                    .clickable { onContentUpdate() }
                    .align(Alignment.CenterHorizontally)
            ) {
                Text(
                    text = stringResource(2132018874),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppColors.secondaryText
                )
            }
        }
    }
}
