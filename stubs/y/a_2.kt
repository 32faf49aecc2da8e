// Stand-in for androidx.collection's internal ContainerHelpers.binarySearch(size, value, array): the
// index of value in the sorted array, or -(insertion point + 1).
package y

object a_2 {
    @JvmStatic
    fun a(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        return lo.inv()
    }
}
