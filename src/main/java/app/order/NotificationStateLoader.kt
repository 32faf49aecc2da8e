/*
 * Publishes two flags to the order view model, in order: whether notifications are enabled for the
 * app, then PermissionChecker's result.
 */
package app.order

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.model.PermissionChecker

suspend fun OrderViewModel.loadNotificationState(context: Context) {
    this.notificationsEnabled.emit(NotificationManagerCompat.from(context).areNotificationsEnabled())
    this.permissionGranted.emit(PermissionChecker.check(context))
}
