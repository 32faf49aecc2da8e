package model

/**
 * What went wrong: a code, and the server's message where there is one.
 */
data class ErrorDetails(val code: Int, val message: String?)
