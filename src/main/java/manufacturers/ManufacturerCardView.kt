package manufacturers

import android.content.Context
import android.widget.FrameLayout

/** A manufacturer card row; its clicks go to [actionHandler] (the manufacturer screen). */
class ManufacturerCardView(context: Context) : FrameLayout(context) {
    var actionHandler: Any? = null
}
