package app.viewmodel

/** A value got on first use; resolve() returns it. */
class ViewModelHolder(private val provider: () -> Any?) {
    private val value by lazy(provider)

    fun resolve(): Any? = value
}
