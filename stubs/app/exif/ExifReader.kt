// Stand-in for androidx.exifinterface's ExifInterface internals (its attribute table and byte
// order), as Coil's decoder reads the orientation; the reading goes to ExifInterface.
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)
    val byteOrder: ByteOrder = ByteOrder.BIG_ENDIAN

    fun attribute(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(val text: String) {
        /** The value as a number; a value that isn't one throws NumberFormatException. */
        fun intValue(order: ByteOrder): Int = text.trim().toInt()
    }
}
