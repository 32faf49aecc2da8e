// Stand-in for kotlin.jvm.functions.Function3 under the name Gc.BindingInflater (the same type as
// Gc.n_2), as the order-history row in app.ui.order.ComposeHelpers takes its track-parcel click.
package Gc

typealias BindingInflater = n_2<Any?, Any?, Any?, Unit>
