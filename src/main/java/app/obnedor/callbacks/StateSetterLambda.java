/*
 * Turns a MutableState plus a kind into a no-argument callback that updates that state each time
 * it runs and returns Unit.
 */
package app.obnedor.callbacks;

import com.app.tgtg.activities.orderview.manufacture.ManufacturerOrderActivity;
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity;

import app.seltaria.ui.FlashSaleItemViewKt;
import app.order.ui2.InvitationMode;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that writes a fixed value, chosen by kind, into one MutableState. Kinds
 * 0, 1, 2, 7, 10, 11, 15 and 20 write true. Kind 8 writes 0L, kind 12 hands
 * the state to FlashSaleItemViewKt.dismissSeltaRiaTooltip, and kinds 23 and 24 write InvitationMode.NONE.
 * Every other kind writes false, including any value above 28 or below 0.
 */
public final class StateSetterLambda implements Function0 {
    /**
     * Case label selecting the value written. A given kind always writes the same value, so
     * repeating a call changes nothing further, except for kind 12, whose effect is decided inside
     * dismissSeltaRiaTooltip.
     */
    public final int kind;
    /**
     * Target of every write. For every kind except 12, a null state throws NullPointerException at
     * setValue; kind 12 passes the state on as is.
     */
    public final MutableState state;

    /**
     * The state is written through its raw type, so nothing here checks whether it holds Booleans,
     * a Long or an InvitationMode. A mismatched pairing fails only where the value is
     * read as its expected type.
     */
    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.kind;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 stores a Long, not a Boolean, so readers of this state must expect
                // that type.
                mutableState.setValue(Long.valueOf(0L));
                return Unit.INSTANCE;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Kinds 9, 13 and 14 reset to FALSE while 10 and 11 between them set TRUE, so
            // neighbouring kinds do not imply neighbouring values.
            case 10:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                // Kind 12 performs no write here. Any change happens inside
                // dismissSeltaRiaTooltip, which receives the state itself.
                FlashSaleItemViewKt.dismissSeltaRiaTooltip(mutableState);
                return Unit.INSTANCE;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Of kinds 15 to 19, only 15 writes TRUE; 16 to 19 reset to FALSE.
            case 15: {
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17: {
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 18: {
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                int defaultIndex = ManufacturerOrderActivity.DEFAULT_INDEX;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Of kinds 20 to 28, kind 20 writes TRUE, 23 and 24 write InvitationMode.NONE, and the
            // rest write FALSE. A state used with 23 or 24 must therefore accept that enum.
            case 20: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 23: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(InvitationMode.NONE);
                return Unit.INSTANCE;
            }
            case 24: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(InvitationMode.NONE);
                return Unit.INSTANCE;
            }
            case 25: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Because the default writes FALSE instead of throwing, an out-of-range kind produces
            // no error.
            default: {
                int unsetValue = SurpriseBagOrderActivity.UNSET_VALUE;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
