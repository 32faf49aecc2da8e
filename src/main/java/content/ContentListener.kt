package content

/** Told when a discover shelf's content changes. */
fun interface ContentListener {
    fun onContentChanged()
}
