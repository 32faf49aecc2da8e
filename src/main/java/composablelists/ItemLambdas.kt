package composablelists

/** The item lambdas a lazy list uses when none is given. */
object ItemLambdas {
    /** Every item has the same (no) content type. */
    @JvmField
    val NO_CONTENT_TYPE: (Any?) -> Any? = { null }
}
