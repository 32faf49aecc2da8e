// Stand-in for Coil's ImageRequest.Builder as compiled code fills it (fields data, target,
// transformations; size; applyDefaults, which keeps Coil's defaults); build gives the real request.
package request

import android.content.Context
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.Transformation

class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var target: Target? = null
    var transformations: List<Transformation> = emptyList()
    private var width = 0
    private var height = 0

    fun applyDefaults() {}

    fun size(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun build(): ImageRequest = builder.data(data).target(target).transformations(transformations).apply {
        if (width > 0 && height > 0) size(width, height)
    }.build()
}
