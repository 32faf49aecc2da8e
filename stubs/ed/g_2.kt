// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (internal) under the short name
// ed.g_2: a generated class's descriptor, with k, its type parameters' descriptors.
package ed

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(SealedSerializationApi::class)
interface g_2 : SerialDescriptor {
    val k: Array<SerialDescriptor>
}
