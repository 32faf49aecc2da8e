/*
 * Restart lambdas that call the loader composables again with their saved arguments. Each ignores
 * the flags passed in and resends its saved changed flags with the lowest bit set, through
 * updateChangedFlags.
 */
package loading

import androidx.compose.runtime.Composer

/** Runs showLoader again. */
class LoaderRestart(private val size: Int, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        app.util.showLoader(size, composer, runtime.ComposeEffects.updateChangedFlags(changed or 1))
}

/** Runs showLoadingOverlay again. */
class LoadingOverlayRestart(private val changed: Int, private val defaults: Int, private val onBackEvent: Function0<Unit>?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) =
        app.util.showLoadingOverlay(runtime.ComposeEffects.updateChangedFlags(changed or 1), defaults, composer, onBackEvent)
}
