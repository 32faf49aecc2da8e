// Stand-in for an R8-outlined StringBuilder helper under the name s2.ComposeUpdater: appendFlag
// appends a boolean and a closing character and returns the text (ends data-class toString).
package s2

object ComposeUpdater {
    @JvmStatic
    fun appendFlag(builder: StringBuilder, flag: Boolean, end: Char): String {
        builder.append(flag)
        builder.append(end)
        return builder.toString()
    }
}
