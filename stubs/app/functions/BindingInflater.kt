// Stand-in for kotlin.jvm.functions.Function3 under the name app.functions.BindingInflater, as the
// merged lambda classes implement it (untyped).
package app.functions

typealias BindingInflater = (Any?, Any?, Any?) -> Any?
