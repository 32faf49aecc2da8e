package bindings

import android.view.View
import android.widget.ImageView

/** A screen's views whose logo springs in as it opens. */
class AnimatedViewHolder(val root: View, val logoView: ImageView)
