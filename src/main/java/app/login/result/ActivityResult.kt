package app.login.result

/**
 * The outcome of a sign-in step: a code the screen acts on, and a message to show, if any.
 */
class ActivityResult(val code: Int, val messageRes: Int?)
