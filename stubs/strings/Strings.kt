// Stand-in for the compiler's outlined string concatenation helper.
package strings

fun joinStrings(first: String, separator: String, second: String): String = first + separator + second
