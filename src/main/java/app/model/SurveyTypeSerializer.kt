/*
 * Writes a survey type as its enum name and reads it back, matching names in any letter case and
 * falling back to UNKNOWN for any other string.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A survey type by its name; a name this version doesn't know reads as UNKNOWN.
 */
object SurveyTypeSerializer : KSerializer<SurveyType> {
    override val descriptor = PrimitiveSerialDescriptor("SurveyType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SurveyType) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): SurveyType {
        val name = decoder.decodeString()
        // A name that matches no entry yields UNKNOWN instead of an exception, so unexpected
        // values still decode.
        return SurveyType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: SurveyType.UNKNOWN
    }
}
