// Stand-in: Compose ui's ContentScale constants under the readable name measure.ContentScales.
package measure

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val CROP: ContentScale = ContentScale.Crop
}
