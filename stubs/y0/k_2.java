// Stand-in for Compose ui's ContentScale constants under the short name y0.k_2, in the order
// ContentScale.Companion declares them: a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None,
// g FillBounds.
package y0;

import androidx.compose.ui.layout.ContentScale;

public final class k_2 {
    private k_2() {
    }

    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getFillHeight();
    public static final ContentScale d = ContentScale.Companion.getFillWidth();
    public static final ContentScale e = ContentScale.Companion.getInside();
    public static final ContentScale f = ContentScale.Companion.getNone();
    public static final ContentScale g = ContentScale.Companion.getFillBounds();
}
