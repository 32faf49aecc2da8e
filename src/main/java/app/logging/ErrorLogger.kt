package app.logging

import Id.c_2

/** Logs errors the app recovers from, through the planted log trees. */
class ErrorLogger {
    fun logError(t: Throwable) {
        c_2.a.error(t)
    }

    fun log(message: String) {
        c_2.a.error(message)
    }

    companion object {
        @JvmField
        val instance = ErrorLogger()
    }
}
