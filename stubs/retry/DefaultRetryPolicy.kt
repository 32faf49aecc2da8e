// Stand-in for lottie-compose's default onRetry lambda under the name retry.DefaultRetryPolicy: it
// never retries.
package retry

class DefaultRetryPolicy(private val kind: Int, private val continuation: Any?) {
    fun shouldRetry(failCount: Int, error: Throwable): Boolean = false
}
