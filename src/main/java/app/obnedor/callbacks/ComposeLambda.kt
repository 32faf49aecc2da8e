/*
 * Draws one of five composable layouts chosen by an integer mode: a bottom-anchored badge banner
 * card inside a dialog, a referral prompt with confirm and dismiss actions, a voucher card, an
 * item card, or a card with a row of buttons. The content and extra fields hold untyped inputs
 * that each branch casts to the type it needs. The mode and the stored values must therefore
 * agree, or a ClassCastException is thrown. The second constructor always selects the referral
 * prompt.
 */
package app.obnedor.callbacks

import android.view.Gravity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.lifecycle.ReferralPrompt
import cards.CardItem
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.voucher.BasicVoucher
import handlers.ActionHandler
import popups.ButtonRowContent
import state.StateActions
import app.theme.ColorPalette

class ComposeLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own branch, and any other value falls
     * through to the button-row card.
     */
    val mode: Int
    /**
     * Cast per mode: a Modifier for 0 and the default branch, an ActionHandler for 1, a
     * BasicVoucher for 2, and a CardItem for 3.
     */
    val content: Any?
    val onClick: () -> Unit
    /**
     * Cast per mode: banner detail for 0, a MutableState for 1, a list for 2, and a no-argument
     * function for 3 and the default branch.
     */
    val extra: Any?

    constructor(content: Any?, onClick: () -> Unit, extra: Any?, mode: Int) {
        this.mode = mode
        this.content = content
        this.onClick = onClick
        this.extra = extra
    }

    /**
     * Sets mode 1, stores the handler as content and stores the dismiss state as extra.
     */
    constructor(onClick: () -> Unit, handler: ActionHandler, dismissState: MutableState<*>) {
        this.mode = 1
        this.onClick = onClick
        this.content = handler
        this.extra = dismissState
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Unlike the other callbacks, this one masks changed with 3 and skips when the result is 2
        // and the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            0 -> {
                // The banner lives in a dialog: anchor it to the bottom without dimming the screen
                val view = LocalView.current
                // Works only when the view's parent is a DialogWindowProvider; any other parent
                // makes this cast throw.
                val dialogWindow = (view.parent as DialogWindowProvider).window
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0f)

                val horizontalPadding = dimensionResource(2131166125)
                val bottomSpacing = dimensionResource(2131166125)
                // The composed modifier sits before the padding and the two stacked shadows, so it
                // applies to the full padded bounds. Vertical padding is one dimension plus the
                // bottom spacing.
                Card(
                    modifier = (content as Modifier).fillMaxWidth().wrapContentHeight()
                        .composed(NoInspectorInfo, ClickModifierFactory(2, onClick))
                        .padding(
                            horizontal = horizontalPadding,
                            vertical = dimensionResource(2131165287) + bottomSpacing
                        )
                        .shadow(
                            8.dp,
                            ambientColor = ColorPalette.shadowPrimary,
                            spotColor = ColorPalette.shadowPrimary
                        )
                        .shadow(
                            13.dp,
                            ambientColor = ColorPalette.shadowSecondary,
                            spotColor = ColorPalette.shadowSecondary
                        ),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(ColorPalette.bannerBackground),
                    content = BannerCardContent(extra as UserBadgeBannerDetail, 2)
                )
            }

            1 -> {
                val handler = content as ActionHandler
                // Rebuilt only when onClick or the handler changes.
                val onConfirm = remember(onClick, handler) { ClickAction(1, onClick, handler) }
                // On first composition the helper creates the dismiss action and stores it
                val rememberedDismiss = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onDismiss = (if (rememberedDismiss === Composer.Empty) {
                    // Once stored, this action is reused on every recomposition, even if a
                    // different state object is passed later.
                    StateActions.rememberAction(extra as MutableState<*>, 1, composer)
                } else {
                    rememberedDismiss
                }) as () -> Unit
                ReferralPrompt(onConfirm, onDismiss)
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(ColorPalette.surface),
                    content = CardContentLambda(content as BasicVoucher, onClick, extra as List<Any?>, 8)
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                Card(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
                        start = dimensionResource(2131166122),
                        top = dimensionResource(2131166122),
                        end = dimensionResource(2131166122),
                        bottom = dimensionResource(2131166127)
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(ColorPalette.surface),
                    elevation = CardDefaults.cardElevation(2.dp),
                    content = CardContentLambda(content as CardItem, onClick, extra as () -> Unit, 9)
                )
            }

            else -> {
                // content supplies the base modifier, and onClick and extra are both handed to
                // ButtonRowContent.
                @Suppress("UNCHECKED_CAST")
                Card(
                    modifier = (content as Modifier).fillMaxWidth().wrapContentHeight()
                        .padding(dimensionResource(2131166125)),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(ColorPalette.surface),
                    content = ButtonRowContent(onClick, extra as () -> Unit, 2)
                )
            }
        }
    }
}
