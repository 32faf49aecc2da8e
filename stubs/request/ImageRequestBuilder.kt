// Stand-in for Coil's ImageRequest.Builder as compiled code fills it (fields data, target,
// transformations; target(ImageView); size; applyDefaults, which keeps Coil's defaults); build gives the real request.
package request

import android.content.Context
import coil.request.ImageRequest
import android.widget.ImageView
import coil.target.ImageViewTarget
import coil.target.Target
import coil.transform.Transformation

class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    @JvmField var data: Any? = null
    @JvmField var target: Target? = null
    @JvmField var transformations: List<Transformation> = emptyList()
    private var width = 0
    private var height = 0

    fun applyDefaults() {}

    /** target(imageView): the request's image goes into [imageView]. */
    fun target(imageView: ImageView) {
        target = ImageViewTarget(imageView)
    }

    fun size(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun build(): ImageRequest = builder.data(data).target(target).transformations(transformations).apply {
        if (width > 0 && height > 0) size(width, height)
    }.build()
}
