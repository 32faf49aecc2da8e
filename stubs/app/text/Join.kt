// Stand-in for the compiler's outlined string concatenation (app.text.joinWithSpace): the receiver,
// then the other text; a missing text adds nothing.
package app.text

fun String.joinWithSpace(other: String?): String = this + (other ?: "")
