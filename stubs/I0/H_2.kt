// Stand-in for Compose text's TextRange helpers under a short name: f tells a packed range
// (start in the high 32 bits, end in the low) whose start lies after its end.
package I0

object H_2 {
    @JvmStatic
    fun f(range: Long): Boolean = (range shr 32).toInt() > range.toInt()
}
