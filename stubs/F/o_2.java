// Stand-in for Compose foundation's rememberBoxMeasurePolicy under the short name F.o_2.c.
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return Layouts.box(alignment, propagateMinConstraints, composer);
    }
}
