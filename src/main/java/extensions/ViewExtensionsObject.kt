/*
 * Object-level wrappers for the LiveData observe and click helpers.
 */
package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** The view helpers as compiled callers name them. */
object ViewExtensions {
    /**
     * A plain observe, without the handled-once filtering of observeEvent.
     */
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) = liveData.observe(owner, observer)

    /**
     * Both setters register a plain listener with no click throttling.
     */
    fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickAction(action)

    fun setClickAction(view: View, action: (View) -> Unit) = view.setOnClickAction(action)
}
