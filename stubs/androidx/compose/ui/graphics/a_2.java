// Stand-in for Compose ui's Color(…) factories under the short name androidx.compose.ui.graphics.a_2,
// returning the packed value compiled code holds: c Color(argb Int), d Color(argb Long).
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    public static long d(long argb) {
        return ColorKt.Color(argb);
    }
}
