/*
 * Stores the arguments of one call to a modifier-and-action composable and replays that call when
 * given a composer, choosing the target from kind.
 */
package app.obnedor.callbacks;

import app.orderview.ui.AccountComposables;
import app.ui2.AppUiUtils;
import cards.CardComposables;
import components.ComponentComposables;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;

import ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes the composable selected by {@code kind} with updated changed flags.
 */
public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    /**
     * First argument of every target, forwarded unchanged.
     */
    public final ComposeModifier content;
    public final Function0 onAction;
    public final int changedBits;
    /**
     * Forwarded unchanged as each target's last argument. Unlike changedBits, it is never altered.
     */
    public final int flags;

    /**
     * The parameters map to fields in a different order and under different names: variant becomes
     * kind, modifier becomes content, and defaults becomes flags.
     */
    public ComposeDispatchLambda(ComposeModifier modifier, Function0 action, int changed, int defaults, int variant) {
        this.kind = variant;
        this.content = modifier;
        this.onAction = action;
        this.changedBits = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.kind;
        int defaults = this.flags;
        Function0 action = this.onAction;
        ComposeModifier modifier = this.content;
        int changed = this.changedBits;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Kinds 0 to 3 each have their own target, and any other value goes to HelpActionCard.
        // Every branch ORs in bit 0 so the rerun recomposes instead of skipping. For example,
        // stored bits 6 become 7 before updateChangedFlags.
        switch (variant) {
            case 0:
                ComponentComposables.actionContent(modifier, action, composer, ComposeEffects.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                AccountComposables.accountAction(modifier, action, composer, ComposeEffects.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                ComponentComposables.secondaryActionContent(modifier, action, composer, ComposeEffects.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 3:
                CardComposables.cardAction(modifier, action, composer, ComposeEffects.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            // Reached for kind 4 and for every other value, such as -1 or 42.
            default:
                AppUiUtils.HelpActionCard(modifier, action, composer, ComposeEffects.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
