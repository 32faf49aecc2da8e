// Stand-in for kotlinx.serialization's ArrayListSerializer (internal) under the short name gd.d_2,
// as compiled code builds it (element serializer, then an unused flag); ListSerializer is its
// public form.
package gd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

fun <T> d_2(element: KSerializer<T>, flags: Int): KSerializer<List<T>> = ListSerializer(element)
