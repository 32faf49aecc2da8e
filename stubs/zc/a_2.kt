// Stand-in for kotlin.enums.EnumEntries, the list of an enum's constants, under the short name the
// compiled enums use (Kotlin's own interface is sealed, so it is wrapped); the same list as
// zc.EnumEntries.
package zc

interface a_2<E : Enum<E>> : EnumEntries<E>
