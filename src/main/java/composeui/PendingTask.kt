package composeui

/** A piece of work that may be called off before it completes. */
class PendingTask {
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun isCancelled(): Boolean = cancelled
}
