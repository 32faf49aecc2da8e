package app.order.ui2;

import app.ui.AnimatedIconContent;

import b0.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content AnimatedIconContent shows while its icon is visible: the icon itself in its visible
 * form (AnimatedIconContent mode 0 with visible set).
 */
public abstract class ComposableLambdasC {
    public static final ComposableLambda VISIBLE_CONTENT = new ComposableLambda(false, 1306185203, (Function3) (scope, composer, changed) -> {
        new AnimatedIconContent(true, 0).invoke(composer, changed);
        return Unit.INSTANCE;
    });
}
