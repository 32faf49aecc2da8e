// Stand-in for kotlin.enums.EnumEntries under its second short name; zc.a_2 is the same list.
package zc

interface EnumEntries<E : Enum<E>> : List<E>
