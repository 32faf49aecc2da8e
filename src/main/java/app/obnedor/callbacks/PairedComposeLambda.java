/*
 * Replays a call that takes two callbacks and a composer. Kind 0 calls
 * ViewModelScopeKt.pairedActions, and any other kind calls TextStyler.pairedActions, both with the
 * stored callbacks in the same order.
 */
package app.obnedor.callbacks;

import androidx.lifecycle.ViewModelScopeKt;

import styling.TextStyler;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairedComposeLambda implements Function2 {
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;
    /**
     * Captured changed bits. Bit 0 is ORed in before updateChangedFlags, so a stored 2 becomes
     * updateChangedFlags(3).
     */
    public final int changedBits;

    public PairedComposeLambda(Function0 first, Function0 second, int changed, int variant) {
        this.kind = variant;
        this.onFirst = first;
        this.onSecond = second;
        this.changedBits = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.kind;
        Function0 second = this.onSecond;
        Function0 first = this.onFirst;
        int changed = this.changedBits;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                ViewModelScopeKt.pairedActions(first, second, composer, ComposeEffects.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                TextStyler.pairedActions(first, second, composer, ComposeEffects.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
