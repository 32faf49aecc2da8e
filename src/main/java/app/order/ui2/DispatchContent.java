/*
 * Picks one of two composable calls by kind. Kind 0 shows a label, using number and payload as the
 * string. Any other kind shows the logo animation, using payload as a Modifier. The casts in
 * invoke rely on each constructor pairing its kind with the matching payload type.
 */
package app.order.ui2;

import app.ui.order.ComposeHelpersKt;

import app.util.WidgetUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor fixes kind and what payload holds: a String label for kind 0, an androidx.compose.ui.Modifier modifier
 * for kind 1.
 */
public final class DispatchContent implements Function2 {
    public final int changedFlags;
    public final int kind;
    /**
     * The role of number depends on kind. Kind 0 passes it as the first showLabel argument and
     * sends changedFlags through T.S_2.f. Kind 1 sends number through T.S_2.f and passes
     * changedFlags unchanged.
     */
    public final int number;
    public final Object payload;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        int number = this.number;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // The low bit of changedFlags is set before T.S_2.f, so 4 becomes 5.
                ComposeHelpersKt.showLabel(number, (String) payload, composer, T.S_2.f(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer logoComposer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).getClass();
                // Here number is the flag word run through T.S_2.f, and changedFlags goes last
                // unchanged; swapping them would change which value fills each argument.
                WidgetUtilsKt.showLogoAnimationWithModifier((androidx.compose.ui.Modifier) payload, logoComposer, T.S_2.f(number | 1), changedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Any kind other than 0 takes the default branch, so 1 is the only other value this class
     * needs.
     */
    public DispatchContent(androidx.compose.ui.Modifier modifier, int number, int changedFlags) {
        this.kind = 1;
        this.payload = modifier;
        this.number = number;
        this.changedFlags = changedFlags;
    }

    public DispatchContent(int number, String label, int changedFlags) {
        this.kind = 0;
        this.number = number;
        this.payload = label;
        this.changedFlags = changedFlags;
    }
}
