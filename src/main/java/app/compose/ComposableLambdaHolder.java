/*
 * Holds one static ComposableLambda wrapping HolderLambda.INSTANCE, built once when the class
 * loads.
 */
package app.compose;

import b0.ComposableLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda;

    static {
        HolderLambda holderLambda = HolderLambda.INSTANCE;
        lambda = new ComposableLambda(false, 808807361, holderLambda);
    }
}
