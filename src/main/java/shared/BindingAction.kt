package shared

import databinding.ActivityManufacturerItemDetailsBinding

/** A callback on a screen's binding; [kind] 2: the checkout sheet closed, buying is offered again. */
class BindingAction(val binding: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        (binding as ActivityManufacturerItemDetailsBinding).buyButton.isEnabled = true
    }
}
