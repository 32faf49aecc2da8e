package callbacks

/** A result callback that needs nothing captured; kind 10 (the parcel address form's) does nothing more. */
class IndexedCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
