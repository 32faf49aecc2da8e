package phonechange

/**
 * A message for the screen to show; isError picks the error look.
 */
data class Message(val messageId: Int, val isError: Boolean = false)
