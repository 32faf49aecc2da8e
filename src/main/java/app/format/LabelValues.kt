package app.format

/** The text a labelled row shows: a missing text shows empty. */
fun displayValue(text: String?): String = text ?: ""

/** The argument an order-placed label takes: the text, or the number when there is no text. */
fun formatArg(value: Int, text: String?): String = if (text.isNullOrEmpty()) value.toString() else text

/** Whether a labelled row has something to show: a text, or a non-zero number. */
fun hasValue(value: Int, text: String?): Boolean = !text.isNullOrEmpty() || value != 0
