/*
 * Renders one of eleven branches of UI, selected by kind, each built around a single click
 * callback. invoke unboxes the changed value and hands it to renderContent. renderContent first
 * applies the skip check. For most kinds it then remembers a wrapped action keyed on the callback
 * and passes it to an icon button, an icon-with-text, an account button or an action button. Kind
 * 8 instead draws a full-width padded card whose content is an InviteCardContent built from the
 * same callback. Kinds 1, 2 and 9 draw nothing when the callback is null.
 */
package app.obnedor.callbacks;

import app.orderview.ui.AccountComposables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import composeutils.ComposeUtils;

import dialogs.DialogContent;

import app.dispatch.RememberCoroutineScope;

import helpers.AppUiHelpers;

import app.links.ComposableLambdaHolderTwo;

import app.invitefriends.InviteCardContent;

import invokers.ComposeInvokers;

import markers.ComposerEmptySentinel;

import material.CardColors;
import material.ComposeHelpers;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;

import shapes.DpFactory;

import sheets.SheetContent;

import app.theme.ColorPalette;

import tiles.TileContent;

import ui.ComposeModifier;

import app.util.WidgetUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedContentLambda implements Function2 {
    /**
     * Chooses the branch in renderContent. Values 0 to 9 have their own branch, and every other
     * value, negative or above 9, uses the default action button.
     */
    public final int kind;
    /**
     * The click callback each branch wraps or forwards. Only kinds 1, 2 and 9 test it for null;
     * the others pass it on as is.
     */
    public final Function0 onClick;

    public IndexedContentLambda(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * Emits the UI for this kind into the given composer. The changed value is used only for the
     * skip test and is never forwarded. Each remember block sits between startReplaceGroup and
     * endReplaceGroup under its own fixed key, so the remembered slot stays matched to its branch.
     * Dropping either call, or moving one of them across the remember, unbalances the composer's
     * groups.
     */
    public final void renderContent(Composer composer, int changed) {
        // Compared by identity against rememberedValue to detect a slot that has never been
        // filled.
        ComposerEmptySentinel composerEmptySentinel = ComposerEmpty.EMPTY;
        int variant = this.kind;
        Function0 click = this.onClick;
        switch (variant) {
            case 0: {
                // Skip only when the low two bits are 2 and the composer is skipping; otherwise
                // the button is emitted again.
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(151480339);
                // changed is called before rememberedValue because each call reads the next stored
                // slot in order, and swapping them would compare against the wrong slot. The
                // cached action is reused only if the callback is unchanged and the slot already
                // holds a value. On first composition, or after a new callback arrives,
                // actionFor(4, click, composer) supplies the action used this time.
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? ComposeInvokers.actionFor(4, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                // Icon button whose content is IconComposableCache.iconComposable, the shared
                // holder around IconLambda.
                ComposeHelpers.iconButton(action, null, false, null, null, IconComposableCache.iconComposable, composerImpl, 196608, 30);
                return;
            }
            case 1: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // With a null callback this branch emits nothing at all, not even the replace
                // group, so the group layout differs between null and non-null callbacks.
                if (click != null) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1749649984);
                    boolean clickChanged = composerImpl.changed(click);
                    Object cached = composerImpl.rememberedValue();
                    // Same remember pattern as kind 0, but the action comes from
                    // ComposeInvokers.actionFor with selector 7, and the button shows
                    // DialogContent.buttonContent.
                    Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                            ? ComposeInvokers.actionFor(7, click, composerImpl) : cached);
                    composerImpl.endReplaceGroup();
                    ComposeHelpers.iconButton(action, null, false, null, null, DialogContent.buttonContent, composerImpl, 196608, 30);
                }
                return;
            }
            case 2: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                if (click != null) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-2041239139);
                    boolean clickChanged = composerImpl.changed(click);
                    Object cached = composerImpl.rememberedValue();
                    // Here the factory is RememberCoroutineScope.actionFor with selector 14, and
                    // the button content is ComposableLambdaHolderTwo.errorLambda.
                    Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                            ? RememberCoroutineScope.actionFor(14, click, composerImpl) : cached);
                    composerImpl.endReplaceGroup();
                    ComposeHelpers.iconButton(action, null, false, null, null, ComposableLambdaHolderTwo.errorLambda, composerImpl, 196608, 30);
                }
                return;
            }
            case 3: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1769802641);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                // Kinds 3 and 4 differ only in replace-group key, actionFor selector (15 versus
                // 17) and the string resource passed to iconWithText.
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.actionFor(15, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                AppUiHelpers.iconWithText(2132019261, 48, 0, composerImpl, action);
                return;
            }
            case 4: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-870364036);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.actionFor(17, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                AppUiHelpers.iconWithText(2132019273, 48, 0, composerImpl, action);
                return;
            }
            case 5: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1983050896);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                // From kind 5 on, the action comes from RememberCoroutineScope.callbackFor instead
                // of actionFor. Here the selector is 4, and the result drives an icon button
                // showing SheetContent.buttonContent.
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.callbackFor(4, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                ComposeHelpers.iconButton(action, null, false, null, null, SheetContent.buttonContent, composerImpl, 196608, 30);
                return;
            }
            case 6: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1671725452);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.callbackFor(5, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                // Kinds 6 and 7 both end in accountButton and differ only in group key and
                // callbackFor selector, 5 versus 7.
                AccountComposables.accountButton(action, composerImpl, 0);
                return;
            }
            case 7: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-347881060);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.callbackFor(7, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                AccountComposables.accountButton(action, composerImpl, 0);
                return;
            }
            case 8: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 8 remembers nothing. The click is captured directly in a new
                // InviteCardContent(3, click) on each non-skipped run and wrapped by
                // composableLambda under its own key. The card fills the width and uses the same
                // dimension resource for both padding values.
                ComposeModifier cardModifier = PaddingKt.padding(SizeKt.fillMaxWidth(SizeKt.baseModifier),
                        ComposeHelpers.dimensionResource(2131166125, composer), ComposeHelpers.dimensionResource(2131166125, composer));
                CardColors cardColors = ComposeHelpers.cardColors(ColorPalette.mainColor, composer, 6);
                ComposeUtils.card(cardModifier, DpFactory.roundedShape(16), cardColors, null, null,
                        ComposeUtils.composableLambda(composer, 179430926, new InviteCardContent(3, click)), composer, 196608, 24);
                return;
            }
            case 9: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 9 follows kind 1's null rule. A present callback goes through
                // callbackFor(16, ...) into an icon button showing TileContent.buttonContent.
                if (click != null) {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1779495838);
                    boolean clickChanged = composerImpl.changed(click);
                    Object cached = composerImpl.rememberedValue();
                    Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                            ? RememberCoroutineScope.callbackFor(16, click, composerImpl) : cached);
                    composerImpl.endReplaceGroup();
                    ComposeHelpers.iconButton(action, null, false, null, null, TileContent.buttonContent, composerImpl, 196608, 30);
                }
                return;
            }
            // Reached by 10 and above and by negatives. It wraps the click with callbackFor(17,
            // ...) and passes it to WidgetUtils.actionButton.
            default: {
                if ((changed & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-1449194508);
                boolean clickChanged = composerImpl.changed(click);
                Object cached = composerImpl.rememberedValue();
                Function0 action = (Function0) (clickChanged || cached == composerEmptySentinel
                        ? RememberCoroutineScope.callbackFor(17, click, composerImpl) : cached);
                composerImpl.endReplaceGroup();
                WidgetUtils.actionButton(0, 0, composerImpl, action);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 5:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 6:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 7:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 8:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 9:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
