package listkeys

/** A lazy list's key of an item: the item's hash, so equal items keep their place. */
class IndexKey(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1.hashCode()
}
