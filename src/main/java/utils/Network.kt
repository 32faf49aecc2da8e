package utils

import android.content.Context
import app.model.ImageLoader

/** The device has a connected network. */
fun Context.isNetworkAvailable(): Boolean = ImageLoader.isNetworkAvailable(this)
