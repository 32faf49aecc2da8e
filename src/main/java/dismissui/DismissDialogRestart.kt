/*
 * A restart lambda that calls showDismissDialog again with the saved callback.
 */
package dismissui

import androidx.compose.runtime.Composer

/** Runs showDismissDialog again. */
class DismissDialogRestart(private val changed: Int, private val kind: Int, private val onDismiss: Function0<Unit>) : Function2<Composer, Int, Unit> {
    /**
     * Ignores flags and passes the stored changed value, with bit 1 set, through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) =
        app.util.showDismissDialog(onDismiss, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1))
}
