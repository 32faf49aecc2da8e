package dismiss

/** A dismiss request that keeps the dialog open (the logo animation can't be dismissed). */
class DismissAction(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
