// Stand-in for Coil's BitmapFactoryDecoder and SvgDecoder internals (their private fields and
// internal helpers), as DispatchFunction's decode bodies read them; the work goes to coil.decode.
package app.image.decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.graphics.Paint
import app.image.size.Size2
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.size.Scale
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.FilterInputStream
import java.io.InputStream

/** The source a decoder reads: Coil's [ImageSource], its metadata asked for as a call. */
class DecodeSource(val imageSource: ImageSource) {
    fun source() = imageSource.source()
    fun metadata(): ImageSource.Metadata? = imageSource.metadata
}

/** Coil's request Parameters, read as a plain map of entries. */
class DecodeParameters(val entryMap: Map<String, Any?> = emptyMap())

/** Coil's decode Options as the decoders read them. */
class DecodeOptions(
    val context: Context,
    val size: Size2 = Size2.UNBOUNDED,
    val scale: Scale = Scale.FIT,
    val config: Bitmap.Config? = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = null,
    val premultiplied: Boolean = true,
    val allowRgb565: Boolean = false,
    val preventUpscaling: Boolean = false,
    val parameters: DecodeParameters = DecodeParameters(),
)

/** BitmapFactoryDecoder's fields. */
class ImageRequest(
    val source: DecodeSource,
    val options: DecodeOptions,
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)

/** SvgDecoder's fields. */
class SvgRequest(val source: DecodeSource, val options: DecodeOptions, val useViewBox: Boolean = true)

/** Coil's ExceptionCatchingSource: keeps a read failure for the decoder to rethrow. */
class ErrorCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    var error: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        error = e
        throw e
    }
}

/** Coil's ExifData. */
class ExifData(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        @JvmField val NONE = ExifData(false, 0)
    }
}

/** Coil's ExifInterfaceInputStream: reports plenty available so ExifInterface reads on. */
class ExifInputStream(delegate: InputStream) : FilterInputStream(delegate) {
    override fun available(): Int = 1 shl 30
}

/** Coil's EXIF mime types: the formats whose EXIF is read under RESPECT_PERFORMANCE. */
object ExifMimeTypes {
    @JvmField val supported = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

/** Coil's shared bitmap paint. */
object BitmapDrawing {
    @JvmField val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}

/** BitmapFactory.Options.inPreferredColorSpace (API 26). */
object ColorSpaceSupport {
    @JvmStatic
    fun setColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
