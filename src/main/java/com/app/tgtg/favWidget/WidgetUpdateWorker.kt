/*
 * Runs as one-time WorkManager work. enqueue schedules it, and doWork loads the state once from
 * FavouriteWidgetRepository. That same state then goes to every placed widget of both providers.
 */
package com.app.tgtg.favWidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.util.updateWidget
import widget.FavouriteWidgetRepository

/**
 * Refreshes the favourites widgets: loads what they show and puts it into every large and small
 * widget.
 */
class WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Loaded once and shared by all widgets.
        val state = FavouriteWidgetRepository(applicationContext).load()
        val manager = AppWidgetManager.getInstance(applicationContext)
        for (provider in listOf(FavouritesLargeWidget::class.java, FavouritesSmallWidget::class.java)) {
            // Yields an empty array when none of that provider's widgets are placed, so its loop
            // does nothing.
            for (id in manager.getAppWidgetIds(ComponentName(applicationContext, provider))) {
                updateWidget(applicationContext, manager, id, state)
            }
        }
        // A load that throws ends the work as failed instead.
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) {
            // Not unique work, so each call enqueues another refresh.
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(WidgetUpdateWorker::class.java))
        }
    }
}
