package map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import mapadapters.MapAdapter

/** The browse map: its adapter, the screen it sits on, and whether it has been shown. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    lateinit var mapAdapter: MapAdapter
    lateinit var viewFragment: MapScreen
    var isMapReady = false
}
