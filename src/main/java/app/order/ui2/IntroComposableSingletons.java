/*
 * Holds one shared b0.b_2 wrapper around IntroContent.INSTANCE with a fixed key, created once at
 * class load.
 */
package app.order.ui2;

public abstract class IntroComposableSingletons {
    public static final b0.b_2 introContent = new b0.b_2(false, -2139893574, IntroContent.INSTANCE);
}
