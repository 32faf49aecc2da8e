// Stand-in for an R8-outlined joinToString transform under the name listformat.ListFormatters: each
// element as its text.
package listformat

object ListFormatters {
    @JvmField val lineTransform: (Any?) -> CharSequence = { it.toString() }
}
