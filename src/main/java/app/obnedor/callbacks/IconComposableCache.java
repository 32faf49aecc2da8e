/*
 * Creates three shared ComposableLambda holders at class initialization, each wrapping a stateless
 * singleton: TitleTextLambda, IconLambda and SecondIconLambda.
 */
package app.obnedor.callbacks;

import internal.ComposableLambda;

public abstract class IconComposableCache {
    public static final ComposableLambda emptyComposable;
    public static final ComposableLambda headerComposable;
    public static final ComposableLambda iconComposable;

    static {
        TitleTextLambda titleText = TitleTextLambda.INSTANCE;
        headerComposable = new ComposableLambda(false, -1042708778, titleText);
        IconLambda iconLambda = IconLambda.INSTANCE;
        iconComposable = new ComposableLambda(false, 1748306485, iconLambda);
        SecondIconLambda secondIcon = SecondIconLambda.INSTANCE;
        // The field named emptyComposable wraps SecondIconLambda, which does draw an icon.
        emptyComposable = new ComposableLambda(false, -48970876, secondIcon);
    }
}
