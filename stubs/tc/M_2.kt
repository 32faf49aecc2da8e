// Stand-in for Kotlin's last(List) under the short name tc.M_2.R.
package tc

object M_2 {
    @JvmStatic
    fun <T> R(list: List<T>): T = list.last()
}
