/*
 * Compose calls this lambda to run showConfirmDialog again with the same prompt, callbacks and
 * changed flags.
 */
package confirmui

import androidx.compose.runtime.Composer
import app.referral.ReferralPrompt

/** Runs showConfirmDialog again. */
class ConfirmDialogRestart(
    private val details: ReferralPrompt,
    private val onPositive: Function0<Unit>,
    private val onNegative: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Setting the lowest changed bit forces the call to recompose; the flags passed in are
     * ignored.
     */
    override fun invoke(composer: Composer, flags: Int) =
        app.util.showConfirmDialog(details, onPositive, onNegative, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1))
}
