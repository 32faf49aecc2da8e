/*
 * Holds one shared ComposableLambda, built once at class initialization around
 * BadgeButtonLabel.INSTANCE.
 */
package app.obnedor.callbacks;

import internal.ComposableLambda;

public abstract class BadgeComposableCache {
    public static final ComposableLambda badgeComposable = new ComposableLambda(
            false, 1246489117, BadgeButtonLabel.INSTANCE);
}
