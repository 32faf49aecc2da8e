package backnav

import androidx.activity.ComponentActivity
import androidx.activity.addCallback

/** Back on a screen without its own back handling closes it. */
object BackNavInstaller {
    fun install(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.addCallback(activity) { activity.finish() }
    }
}
