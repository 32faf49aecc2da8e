// Stand-in for Compose foundation's rowMeasurePolicy under the short name F.q0_2.a.
package F;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class q0_2 {
    private q0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        return Layouts.row(arrangement, alignment, composer);
    }
}
