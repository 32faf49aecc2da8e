// Stand-in for Kotlin's sortedWith(Iterable, Comparator) under the name tc.CollectionUtils.sortList.
package tc

object CollectionUtils {
    @JvmStatic
    fun <T> sortList(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
