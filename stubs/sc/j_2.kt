// Stand-in for Kotlin's lazy() under the short name the app uses.
package sc

object j_2 {
    @JvmStatic
    fun <T> a(initializer: () -> T): Lazy<T> = lazy(initializer)
}
