// Stand-in for the same Kotlin and Dagger-Hilt runtime helpers as Xa.w0_2, under their second
// short name: enumEntries and Preconditions.checkArgument.
package Xa

import dagger.hilt.internal.Preconditions

object ThrownCompanion {
    @JvmStatic
    fun <E : Enum<E>> enumEntries(values: Array<E>): zc.a_2<E> = w0_2.D(values)

    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) = Preconditions.checkArgument(condition, message)
}
