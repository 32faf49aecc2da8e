// Some of the serializer building blocks used here are internal to kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package checkout.payment.actions

import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

// @formatter:off
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GooglePaySerializer : GeneratedSerializer<GooglePay> {
    /**
     * One-element descriptor under a fixed serial name; index 0 is method, and this name is what
     * an encoder writes for GooglePay regardless of its Kotlin package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.GooglePay", this, 1).apply {
        // Non-optional: input without a method key fails decoding.
        addElement("method", false)
    }

    // The payment method is resolved from the serializers module at runtime
    private val methodSerializer = ContextualSerializer(PaymentMethod::class, null, emptyArray())

    /**
     * Must list element serializers in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(methodSerializer)

    override fun deserialize(decoder: Decoder): GooglePay {
        val descriptor = descriptor
        // Start parsing
        val jsonInput = decoder.beginStructure(descriptor)
        // Fields
        var fieldMethod: PaymentMethod? = null
        // Bit mask of the fields read so far
        var bitMask0 = 0
        // Reads elements until DECODE_DONE, and any index other than 0 throws
        // UnknownFieldException; each index-0 read goes through the contextual serializer, which
        // takes the PaymentMethod serializer from the decoder's module and, having no fallback,
        // throws if none is registered.
        loop@ while (true) {
            val i = jsonInput.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    fieldMethod = jsonInput.decodeSerializableElement(descriptor, 0, methodSerializer, fieldMethod)
                    // Bit 1 marks method as decoded.
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Parsing ended
        jsonInput.endStructure(descriptor)
        // "method" is a required field
        if ((bitMask0 and 1) != 1) throwMissingFieldException(bitMask0, 1, descriptor)
        // Reached only with bit 1 set, meaning element 0 was decoded into fieldMethod; for example
        // {} leaves bitMask0 at 0 and throws MissingFieldException before this line.
        return GooglePay(fieldMethod!!)
    }

    /**
     * Writes method through the same contextual serializer, so encoding also needs PaymentMethod
     * registered in the encoder's module.
     */
    override fun serialize(encoder: Encoder, value: GooglePay) {
        val descriptor = descriptor
        // Start serialization
        val jsonOutput: CompositeEncoder = encoder.beginStructure(descriptor)
        // Write fields
        jsonOutput.encodeSerializableElement(descriptor, 0, methodSerializer, value.method)
        // End serialization
        jsonOutput.endStructure(descriptor)
    }

    /**
     * GooglePay has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
