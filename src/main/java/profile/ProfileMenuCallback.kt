package profile

/** A profile or account menu row's tap: reports the row's kind to the screen's event handler. */
class ProfileMenuCallback(val kind: Int, val onEvent: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onEvent as (Any?) -> Any?)(kind)
    }
}
