package p5;

import kotlin.jvm.functions.Function3;

/** The callback a motion listener gives the layout and a transition's start and end ids. */
public interface TransitionCompletedLambda extends Function3 {
}
