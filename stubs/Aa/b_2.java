// Stand-in for Compose ui's resources() (the current context's Resources) under the short name Aa.b_2.F0.
package Aa;

import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

public final class b_2 {
    private b_2() {
    }

    public static Resources F0(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }
}
