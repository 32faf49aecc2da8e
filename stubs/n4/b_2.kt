// Stand-in for Sentry's ILogger under the short name n4.b_2, as compiled code calls it: `a` logs an
// error, `c` a debug line (both to android.util.Log).
package n4

interface b_2 {
    fun a(message: String) { android.util.Log.e("Sentry", message) }

    fun c(message: String) { android.util.Log.d("Sentry", message) }
}
