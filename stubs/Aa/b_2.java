// Stand-in for merged Compose helpers under the short name Aa.b_2: F0 resources() (the current
// context's Resources); K composableLambda(composer, key, tracked = true, block); a material3
// Card(modifier, shape, colors, elevation, border, content) with a default mask (bit 4 border).
package Aa;

import android.content.res.Resources;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.Resources_androidKt;
import kotlin.jvm.functions.Function3;

public final class b_2 {
    private b_2() {
    }

    public static Resources F0(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }

    public static ComposableLambda K(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static void a(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, (mask & 16) != 0 ? null : border, content, composer, 0, 0);
    }
}
