// Stand-in for Kotlin's mapOf(vararg pairs) under the short name tc.a0_2.f.
package tc

object a0_2 {
    @JvmStatic
    fun <K, V> f(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
