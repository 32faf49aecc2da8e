package viewcomponents

import android.content.Context
import android.widget.FrameLayout

/** A view that keeps its state in a view model of the screen it sits in. */
open class ComponentView(context: Context) : FrameLayout(context)
