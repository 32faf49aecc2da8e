// Stand-in for kotlin.jvm.functions.Function3 under the short name Gc.n_2.
package Gc

typealias n_2<P1, P2, P3, R> = (P1, P2, P3) -> R
