package app.startup

import android.content.Context

/**
 * Holds the application context for code that runs outside any screen.
 */
object CoroutineLauncher {
    lateinit var context: Context

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
