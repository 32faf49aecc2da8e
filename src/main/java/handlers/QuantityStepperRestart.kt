package handlers

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
import runtime.ComposeEffects

/** The quantity stepper's restart block: it composes the stepper again with the same arguments. */
class QuantityStepperRestart(
    val count: Int, val maxCount: Int, val changed: Int, val kind: Int, val addQuantity: () -> Unit, val removeQuantity: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) = AppUiUtils.QuantityStepper(
        addQuantity, removeQuantity, count, maxCount, composer, ComposeEffects.updateChangedFlags(changed or 1),
    )
}
