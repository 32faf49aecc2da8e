// Stand-in for Kotlin's mapOf(vararg pairs), outlined under a short name.
package app.collections

object MapUtils2 {
    @JvmStatic fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
