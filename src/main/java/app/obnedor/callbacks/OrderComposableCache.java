/*
 * Holds one shared ComposableLambda, built at class initialization around SpacerItem.INSTANCE.
 */
package app.obnedor.callbacks;

import internal.ComposableLambda;

public abstract class OrderComposableCache {
    public static final ComposableLambda orderComposable = new ComposableLambda(
            false, 2138698678, SpacerItem.INSTANCE);
}
