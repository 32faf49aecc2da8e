// Stand-in for kotlin.jvm.functions.Function3 under the name lambdas.BindingInflater (the same type as
// Gc.n_2), as merged lambda classes implement it.
package lambdas

typealias BindingInflater<P1, P2, P3, R> = Gc.n_2<P1, P2, P3, R>
