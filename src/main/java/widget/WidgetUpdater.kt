package widget

import android.content.Context
import com.app.tgtg.favWidget.WidgetUpdateWorker

/** Has the favourites widgets refreshed (WidgetUpdateWorker). */
class WidgetUpdater(private val context: Context) {
    fun update() = WidgetUpdateWorker.enqueue(context)
}
