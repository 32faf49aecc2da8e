package utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.Window
import androidx.core.content.ContextCompat
import app.model.ImageLoader

fun Window.applyStatusBarColor(context: Context, colorRes: Int, lightStatusBar: Boolean) =
    WindowUtils.setStatusBarColor(this, context, colorRes, lightStatusBar)

fun isNetworkAvailable(context: Context): Boolean = ImageLoader.isNetworkAvailable(context)

/** Pickups go to the device's calendar while the app may write to it. */
fun isCalendarSyncEnabled(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
