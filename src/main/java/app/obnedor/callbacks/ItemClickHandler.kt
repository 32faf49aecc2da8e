package app.obnedor.callbacks

/** A carousel's item tap, handed to the item lambda it was built with. */
class ItemClickHandler(private val kind: Int, private val onItemClick: Function1<*, *>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (onItemClick as Function1<Any?, Any?>).invoke(p1)
}
