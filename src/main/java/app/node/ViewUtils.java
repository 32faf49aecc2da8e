package app.node;

public abstract class ViewUtils {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Any NodeOwner that is not an OwnerView fails here with ClassCastException.
     */
    public static void requestRemeasure(final NodeOwner anc) {
        ((app.platform.OwnerView) anc).measureAndLayout(true);
    }
}
