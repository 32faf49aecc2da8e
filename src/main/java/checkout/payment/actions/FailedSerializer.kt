// Some of the serializer building blocks used here are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package checkout.payment.actions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

// @formatter:off
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FailedSerializer : GeneratedSerializer<Failed> {
    /**
     * One-element descriptor, so index 0 is reason; the fixed serial name is what encoders write
     * as this type's name, whatever the Kotlin package of Failed.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Failed", this, 1).apply {
        // Marked non-optional, so the key must be present even though its value may be null.
        addElement("reason", false)
    }

    /**
     * Element serializers in descriptor order; reason is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): Failed {
        val descriptor = descriptor
        // Start parsing
        val jsonInput = decoder.beginStructure(descriptor)
        // Fields
        var fieldReason: String? = null
        // Bit mask of the fields read so far
        var bitMask0 = 0
        // Reads elements until DECODE_DONE; a repeated reason key overwrites the earlier value,
        // and any index other than 0 throws UnknownFieldException.
        loop@ while (true) {
            val i = jsonInput.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    fieldReason = jsonInput.decodeNullableSerializableElement(descriptor, 0, StringSerializer, fieldReason)
                    // Bit 1 records that reason was seen, even when its value was null.
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Parsing ended
        jsonInput.endStructure(descriptor)
        // "reason" is a required field
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // Examples: {"reason":null} sets bitMask0 to 1 and yields Failed(null); {} leaves it at 0,
        // so the check above throws MissingFieldException for reason.
        return Failed(fieldReason)
    }

    /**
     * Always writes reason, including an explicit null, so the output meets the required-key check
     * in deserialize.
     */
    override fun serialize(encoder: Encoder, value: Failed) {
        val descriptor = descriptor
        // Start serialization
        val jsonOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // Write fields
        jsonOutput.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.reason)
        // End serialization
        jsonOutput.endStructure(descriptor)
    }

    /**
     * Failed has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
