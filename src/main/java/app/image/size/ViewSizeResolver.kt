/*
 * Resolves an ImageView's size, suspending until one is known. It first asks
 * RememberCoroutineScope.currentSize. If that returns null, it registers a pre-draw listener that
 * asks again before each draw, then removes itself and resumes once a size appears. Cancelling the
 * coroutine also removes the listener. Equality combines the view with subtractPadding.
 */
package app.image.size

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import app.dispatch.RememberCoroutineScope
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(
    view: ImageView,
    val subtractPadding: Boolean
) : SizeResolver {

    val view: View = view

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolver && view == other.view && subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int = view.hashCode() * 31 + subtractPadding.hashCode()

    /**
     * A captured observer can stop being alive, and calling a dead observer throws
     * IllegalStateException. In that case removal goes through the view's current observer
     * instead.
     */
    private fun ViewTreeObserver.removePreDrawListenerSafe(victim: ViewTreeObserver.OnPreDrawListener) {
        if (isAlive) {
            removeOnPreDrawListener(victim)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(victim)
        }
    }

    override suspend fun resolveSize(): Size2 {
        val explicit = RememberCoroutineScope.currentSize(this)
        // Fast path: when a size is already available, no listener is registered.
        if (explicit != null) return explicit

        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // Waits until the view has been measured, then resumes once with its size
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = RememberCoroutineScope.currentSize(this@ViewSizeResolver)
                    if (size != null) {
                        viewTreeObserver.removePreDrawListenerSafe(this)
                        // The flag keeps the continuation from being resumed twice, which would
                        // throw, if another pre-draw callback arrives.
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true never blocks the frame, so drawing proceeds while waiting.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            continuation.invokeOnCancellation {
                viewTreeObserver.removePreDrawListenerSafe(preDrawListener)
            }
        }
    }
}
