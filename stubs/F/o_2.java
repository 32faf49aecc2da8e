// Stand-in for Compose foundation's Box.kt under the short name F.o_2: c rememberBoxMeasurePolicy; a
// Box(modifier).
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {
    }

    public static void a(Modifier modifier, Composer composer, int changed) {
        layout.BoxLayouts.box(modifier, composer, changed);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return Layouts.box(alignment, propagateMinConstraints, composer);
    }
}
