package bindings

import android.view.View
import android.widget.ImageView

/** A success screen's views whose image springs in as it opens. */
class ImageViewHolder(val root: View, val successImage: ImageView)
