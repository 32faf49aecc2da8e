package p5;

import kotlin.jvm.functions.Function2;

/** The callback a motion listener gives the layout and the state id it reached. */
public interface StateChangedLambda extends Function2 {
}
