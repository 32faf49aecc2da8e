// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under the short name tc.D_2.n.
package tc

object D_2 {
    @JvmStatic
    fun n(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
