/*
 * Holds the arguments of one of three row or star composables so that Compose can call it again as
 * a restart lambda taking a Composer and a changed mask. Each constructor fixes variant, and
 * invoke switches on it: 0 draws AccountComposables.OptionRow, 1 draws ComposeHelpers.RatingStar
 * and 2 draws AccountComposables.showVoucherDetailRow. The fields are final and set once, so
 * repeated invocations redraw with the same values.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.orderview.ui.AccountComposables;
import app.ui.order.ComposeHelpers;
import model.ItemCardState;

public final class ActionInvoker implements Function2 {
    public final int number;
    public final boolean flag;
    public final Object target;
    public final int flags;
    /**
     * Chosen only by which constructor runs, never passed in; it also decides how target is cast,
     * so a Function0 target is read only by variants 0 and 1 and an ItemCardState only by variant
     * 2.
     */
    public final int variant;

    public ActionInvoker(boolean flag, int number, Function0 target, int flags) {
        this.variant = 0;
        this.flag = flag;
        this.number = number;
        this.target = target;
        this.flags = flags;
    }

    /**
     * Takes the same fields as the variant-0 constructor with the int and boolean swapped in the
     * parameter list; that order alone selects RatingStar instead of OptionRow.
     */
    public ActionInvoker(int number, boolean flag, Function0 target, int flags) {
        this.variant = 1;
        this.number = number;
        this.flag = flag;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The incoming changed argument is unboxed but discarded; the mask captured at
                // construction, with its lowest bit set and passed through updateChangedFlags, is
                // what reaches the composable.
                ComposeHelpers.RatingStar(this.number, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, (Function0) this.target, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here the roles swap: number is the mask that gets the low bit and
                // updateChangedFlags, while flags goes through unchanged as the last argument.
                AccountComposables.showVoucherDetailRow((ItemCardState) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AccountComposables.OptionRow(this.number, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, (Function0) this.target, this.flag);
                return Unit.INSTANCE;
            }
        }
    }

    public ActionInvoker(ItemCardState target, boolean flag, int number, int flags) {
        this.variant = 2;
        this.target = target;
        this.flag = flag;
        this.number = number;
        this.flags = flags;
    }
}
