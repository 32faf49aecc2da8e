/*
 * Builds two static ComposableLambda objects once at class load, wrapping the shared
 * PrimaryContentLambda and SecondaryContentLambda instances. Every use shares the same two
 * objects.
 */
package app.compose;

import b0.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        PrimaryContentLambda primary = PrimaryContentLambda.INSTANCE;
        lambda1 = new ComposableLambda(false, 710207251, primary);
        SecondaryContentLambda secondary = SecondaryContentLambda.INSTANCE;
        lambda2 = new ComposableLambda(false, 40537322, secondary);
    }
}
