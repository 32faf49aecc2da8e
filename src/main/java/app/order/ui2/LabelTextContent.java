/*
 * Draws the text of one tab, styled by whether the shared stateHolder index equals this tab's
 * index. The index is read from the state on every composition, so a selection change restyles the
 * label without rebuilding this object.
 */
package app.order.ui2;

import app.theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    public final int index;
    public final androidx.compose.runtime.MutableIntState stateHolder;
    public final String text;

    public LabelTextContent(int index, String text, androidx.compose.runtime.MutableIntState stateHolder) {
        this.index = index;
        this.text = text;
        this.stateHolder = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // For example, a tab with index 2 gets subtitle2Primary while stateHolder is 2; at any
        // other value it gets subtitle1Quaternary.
        I0.TextStyle textStyle = ((androidx.compose.runtime.IntState) this.stateHolder).getIntValue() == this.index ? TextStyles.subtitle2Primary : TextStyles.subtitle1Quaternary;
        String label = this.text;
        T0.i_2 textStyleHolder = new T0.i_2(3);
        R.j3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, textStyleHolder, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65022);
        return Unit.INSTANCE;
    }
}
