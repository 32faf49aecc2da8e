package callbacks

import androidx.compose.runtime.Composer

/**
 * Builds a dialog's dismiss callback and remembers it in the composer's current slot; [kind] names
 * the dialog it belongs to.
 */
object CallbackFactory {
    @JvmStatic
    fun remember(kind: Int, callback: Function0<Unit>, composer: Composer): Function0<Unit> {
        val onDismiss: Function0<Unit> = { callback() }
        composer.updateRememberedValue(onDismiss)
        return onDismiss
    }
}
