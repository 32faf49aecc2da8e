// Stand-in for Kotlin and Dagger-Hilt runtime helpers that compiled code calls under one short
// name: enumEntries (D) and Preconditions.checkState (A).
package Xa

import dagger.hilt.internal.Preconditions

object w0_2 {
    private class Entries<E : Enum<E>>(values: Array<E>) : zc.a_2<E>, List<E> by values.toList()

    @JvmStatic
    fun <E : Enum<E>> D(values: Array<E>): zc.a_2<E> = Entries(values)

    @JvmStatic
    fun A(condition: Boolean, message: String) = Preconditions.checkState(condition, message)
}
