/*
 * A restart lambda that calls one of four composables again with arguments captured at
 * construction. The arguments are held as plain Objects and cast back according to mode. Each
 * branch ORs 1 into the stored changed value before ComposeEffects.updateChangedFlags and passes
 * defaults through unchanged. The changedObject argument is never read. The
 * Modifier/Parcelable/Function0 constructor takes mode from the caller and serves modes 0 and 1,
 * while the other two constructors fix mode at 2 or 3.
 */
package app.ui;

import android.os.Parcelable;

import app.order.ui2.OrderComposables;
import app.orderview.ui.AccountComposables;
import app.ui.order.ComposeHelpersKt;

import com.app.tgtg.model.remote.payment.Price;
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import sections.CoroutineScopesKt;

import runtime.ComposeEffects;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    // Selects which composable is re-invoked: 0 CO2 card, 1 price item, 2 info row, 3 list section.
    public final int mode;
    /**
     * The int handed to the target sits at a different position per mode. It is first for InfoRow,
     * second for Co2SavedCard and PriceItem, and fourth for ListSection.
     */
    public final int value;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Info-row constructor. Mode is fixed to 2, so first is an Integer, second a String and third
     * a Function3.
     */
    public DeferredComposable(int value, Integer first, String second, Function3 third, int changed, int defaults) {
        mode = 2;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    // These casts need a mode-0 instance built with a Modifier, a
                    // ProfilePageCO2Saved and a Function0. Passing a Price as second with mode 0
                    // throws ClassCastException.
                    Modifier modifier = (Modifier) first;
                    ProfilePageCO2Saved saved = (ProfilePageCO2Saved) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    int flags = ComposeEffects.updateChangedFlags(changed | 1);
                    AccountComposables.Co2SavedCard(modifier, this.value, saved, action, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    // Mode 1 needs second to be a Price, so a caller passing a Price to the shared
                    // constructor must also pass mode 1.
                    Price price = (Price) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) composerObject;
                    int flags = ComposeEffects.updateChangedFlags(changed | 1);
                    ComposeHelpersKt.PriceItem(modifier, this.value, price, action, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer number = (Integer) first;
                    String text = (String) second;
                    Function3 inflater = (Function3) third;
                    Composer composer = (Composer) composerObject;
                    int flags = ComposeEffects.updateChangedFlags(changed | 1);
                    OrderComposables.InfoRow(this.value, number, text, inflater, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) first;
                    String text = (String) second;
                    List list = (List) third;
                    Composer composer = (Composer) composerObject;
                    int flags = ComposeEffects.updateChangedFlags(changed | 1);
                    CoroutineScopesKt.ListSection(modifier, text, list, this.value, composer, flags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode is not checked here. Only 0 and 1 match this argument layout. Mode 2 would fail casting
     * the Modifier to Integer, and 3 or higher would fail casting the Parcelable to String.
     */
    public DeferredComposable(Modifier first, int value, Parcelable second, Function0 third, int changed, int defaults, int mode) {
        this.mode = mode;
        this.first = first;
        this.value = value;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * List-section constructor. Mode 3 routes the call to the default branch, which casts third to
     * List.
     */
    public DeferredComposable(Modifier first, String second, List third, int value, int changed, int defaults) {
        mode = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
