package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.util.updateWidget
import widget.LoadingState

/**
 * The large favourites widget: shows loading and has WidgetUpdateWorker fetch the favourites.
 */
class FavouritesLargeWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id, LoadingState)
        }
        WidgetUpdateWorker.enqueue(context)
    }

    /**
     * The widget's refresh buttons (logged out, and the list's own) load the favourites again; the
     * account error's button opens the app.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "ACTION_REFRESH" || intent.action == "ACTION_CONTENT_REFRESH") {
            WidgetUpdateWorker.enqueue(context)
        } else if (intent.action == "ACTION_CUSTOMER_ACCOUNT") {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            super.onReceive(context, intent)
        }
    }
}
