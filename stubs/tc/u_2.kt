// Stand-in for Kotlin's listOf(vararg) (ArraysKt.asList) under the short name tc.u_2.b.
package tc

object u_2 {
    @JvmStatic
    fun <T> b(elements: Array<T>): List<T> = elements.asList()
}
