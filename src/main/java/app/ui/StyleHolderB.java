/*
 * Holds one shared ComposableLambda wrapping AltStyleContent, built once when the class
 * initializes.
 */
package app.ui;

import b0.ComposableLambda;

public abstract class StyleHolderB {
    public static final ComposableLambda ALT_STYLE;

    static {
        AltStyleContent content = AltStyleContent.INSTANCE;
        ALT_STYLE = new ComposableLambda(false, 1687108581, content);
    }
}
