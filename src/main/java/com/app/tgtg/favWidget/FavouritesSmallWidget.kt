package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.util.updateWidget
import widget.LoadingState

/**
 * The small favourites widget: shows loading and has WidgetUpdateWorker fetch the favourites.
 */
class FavouritesSmallWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id, LoadingState)
        }
        WidgetUpdateWorker.enqueue(context)
    }
}
