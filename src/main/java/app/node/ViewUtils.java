/*
 * Asks a Compose owner to measure and lay out, passing true.
 */
package app.node;

public abstract class ViewUtils {

    public static final int DEFAULT_FLAGS = 0;

    public static void requestRemeasure(final androidx.compose.ui.node.Owner anc) {
        anc.measureAndLayout(true);
    }
}
