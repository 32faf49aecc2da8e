package listeners

/**
 * Told of an event: which row of a list was tapped, or the animator that started or ended.
 */
fun interface ClickListener {
    fun onEvent(param: Any?)

    fun onItemClick(item: Any) = onEvent(item)
}
