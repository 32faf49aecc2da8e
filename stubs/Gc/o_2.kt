// Stand-in for kotlin.jvm.functions.Function4 under the short name Gc.o_2.
package Gc

typealias o_2<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
