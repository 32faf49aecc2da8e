// Stand-in: kotlin's Function3 under the name questions.BindingInflater (the same type as Gc.n_2).
package questions

typealias BindingInflater = Gc.n_2<Any?, Any?, Any?, Any?>
