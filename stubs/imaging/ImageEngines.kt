// Stand-in for Coil's ImageLoader under the names imaging.ImageEngine and ImageEngines.forContext
// (Coil.imageLoader, the app's singleton loader).
package imaging

import android.content.Context

typealias ImageEngine = coil.ImageLoader

object ImageEngines {
    @JvmStatic fun forContext(context: Context): ImageEngine = coil.Coil.imageLoader(context)
}
