// Stand-in for the compiler's outlined string concatenation (app.compose.ComposeUtils.joinParts).
package app.compose

object ComposeUtils {
    fun joinParts(first: String?, separator: String, second: String?): String = "$first$separator$second"
}
