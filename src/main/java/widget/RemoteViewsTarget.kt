package widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import coil.target.Target

/**
 * Puts a loaded image into one view of the widgets' remote views and updates the widgets of
 * [componentName] with it.
 */
class RemoteViewsTarget(
    private val context: Context,
    private val componentName: ComponentName,
    private val remoteViews: RemoteViews,
    private val viewId: Int,
) : Target {
    override fun onSuccess(result: Drawable) {
        val bitmap: Bitmap = (result as? BitmapDrawable)?.bitmap ?: return
        remoteViews.setImageViewBitmap(viewId, bitmap)
        val manager = AppWidgetManager.getInstance(context)
        manager.partiallyUpdateAppWidget(manager.getAppWidgetIds(componentName), remoteViews)
    }
}
