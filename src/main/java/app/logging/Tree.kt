/*
 * Base for log sinks: each public method picks an android.util.Log priority and goes through
 * prepareLog. prepareLog merges the message, format arguments and stack trace into one string and
 * hands it to the subclass's log.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

abstract class Tree {

    /**
     * Each thread sees its own value, and prepareLog removes it at the start of every call.
     */
    val explicitTag = ThreadLocal<String>()

    open fun debug(message: String?, vararg args: Any?) {
        prepareLog(Log.DEBUG, null, message, *args)
    }

    open fun debug(t: Throwable?) {
        prepareLog(Log.DEBUG, t, null)
    }

    open fun error(message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, null, message, *args)
    }

    open fun error(t: Throwable?) {
        prepareLog(Log.ERROR, t, null)
    }

    open fun error(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.ERROR, t, message, *args)
    }

    open fun info(message: String?, vararg args: Any?) {
        prepareLog(Log.INFO, null, message, *args)
    }

    fun prepareLog(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        explicitTag.get()?.let {
            explicitTag.remove()
        }

        var finalMessage = message

        // With no message, the stack trace alone becomes the message; with neither, nothing is
        // logged, so warn(null) is dropped.
        if (finalMessage.isNullOrEmpty()) {
            if (t == null) return
            val output = StringWriter(256)
            val pw = PrintWriter(output, false)
            t.printStackTrace(pw)
            pw.flush()
            finalMessage = output.toString()
        } else {
            // Formatting runs only when there are arguments, so a message like "50% off" passed
            // alone keeps its percent sign, while ("%d left", 3) becomes "3 left".
            if (args.isNotEmpty()) {
                finalMessage = String.format(finalMessage, *args)
            }

            if (t != null) {
                val output = StringWriter(256)
                val pw = PrintWriter(output, false)
                t.printStackTrace(pw)
                pw.flush()
                // The trace is appended after the formatted text, following a newline.
                finalMessage += "\n" + output.toString()
            }
        }

        log(priority, finalMessage, t)
    }

    abstract fun log(priority: Int, message: String, t: Throwable?)

    open fun warn(message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, null, message, *args)
    }

    open fun warn(t: Throwable?) {
        prepareLog(Log.WARN, t, null)
    }

    open fun warn(t: Throwable?, message: String?, vararg args: Any?) {
        prepareLog(Log.WARN, t, message, *args)
    }
}
