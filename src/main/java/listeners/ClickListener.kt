package listeners

/**
 * Told which row of a list was tapped.
 */
fun interface ClickListener {
    fun onItemClick(item: Any)
}
