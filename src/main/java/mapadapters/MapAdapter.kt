package mapadapters

import android.content.Context

/** What draws the browse map's items; prepared with the map's context, then shown. */
class MapAdapter {
    var context: Context? = null
        private set
    var isShown = false
        private set

    fun prepare(context: Context) {
        this.context = context
    }

    fun show() {
        isShown = true
    }
}
