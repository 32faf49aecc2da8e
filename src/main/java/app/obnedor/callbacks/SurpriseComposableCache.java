/*
 * Holds one shared ComposableLambda, built at class initialization around
 * BadgeCardContent.INSTANCE.
 */
package app.obnedor.callbacks;

import internal.ComposableLambda;

public abstract class SurpriseComposableCache {
    public static final ComposableLambda surpriseComposable = new ComposableLambda(
            false, -439882236, BadgeCardContent.INSTANCE);
}
