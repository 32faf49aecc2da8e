package app.order.ui

/** A view's click; [kind] 2 runs the action (the redeem sheet's close). */
class ClickListener(private val kind: Int, private val action: () -> Unit) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        action()
        return Unit
    }
}
