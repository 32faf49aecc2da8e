/*
 * Holds one shared ComposableLambda wrapping DefaultStyleContent, created once at class
 * initialization.
 */
package app.ui;

import b0.ComposableLambda;

public abstract class StyleHolderA {
    public static final ComposableLambda DEFAULT_STYLE;

    static {
        DefaultStyleContent content = DefaultStyleContent.INSTANCE;
        DEFAULT_STYLE = new ComposableLambda(false, -1912720679, content);
    }
}
