/*
 * Writes into one state holder from layout, text, semantics or animation callbacks, with kind
 * choosing what is stored. Kinds 0 and 9 store U0.k_2 of l(), kinds 1, 8 and 10 store the
 * coordinates, kinds 5 to 7 store true, kind 4 reads the state, and the rest store the string.
 */
package app.ui.orders

import y0.*

class StateSetter(
    @JvmField val state: T.k0_2<Any?>?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    // Only kinds 8 and 10 tolerate a null state; every other kind dereferences it with !! and
    // throws NullPointerException when it is null.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coordinates = p1 as y0.v_2
                val size = coordinates.l()
                state!!.value = U0.k_2(size)
                return Unit
            }

            1 -> {
                val coordinates = p1 as y0.v_2
                state!!.value = coordinates
                return Unit
            }

            2 -> {
                val str = p1 as String
                state!!.value = str
                return Unit
            }

            3 -> {
                val str = p1 as String
                state!!.value = str
                return Unit
            }

            4 -> {
                val semantics = p1 as G0.v_2
                // The state must hold a String or null, since its value is cast to String? before
                // G0.t_2.d receives it.
                G0.t_2.d(semantics, state!!.value as String?)
                return Unit
            }

            5 -> {
                val crossfade = p1 as Float
                // The Float argument is ignored, so any call sets the state to true.
                state!!.value = true
                return Unit
            }

            6 -> {
                val crossfade = p1 as Float
                state!!.value = true
                return Unit
            }

            7 -> {
                val crossfade = p1 as Float
                state!!.value = true
                return Unit
            }

            8 -> {
                val coordinates = p1 as y0.v_2
                state?.value = coordinates
                return Unit
            }

            9 -> {
                val coordinates = p1 as y0.v_2
                val size = coordinates.l()
                state!!.value = U0.k_2(size)
                return Unit
            }

            10 -> {
                val coordinates = p1 as y0.v_2
                state?.value = coordinates
                return Unit
            }

            else -> {
                val str = p1 as String
                state!!.value = str
                return Unit
            }
        }
    }
}
