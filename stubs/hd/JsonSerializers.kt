// Stand-in for kotlinx.serialization.json's element serializers under short names, each b its
// descriptor: E_2 JsonPrimitive's, w_2 JsonNull's, t_2 JsonLiteral's (an internal class, its
// descriptor a string primitive), B_2 JsonObject's, g_2 JsonArray's.
package hd

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object E_2 {
    @JvmField val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object w_2 {
    @JvmField val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object t_2 {
    @JvmField val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

object B_2 {
    @JvmField val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object g_2 {
    @JvmField val b: SerialDescriptor = JsonArray.serializer().descriptor
}
