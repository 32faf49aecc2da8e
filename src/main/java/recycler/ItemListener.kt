package recycler

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverFragment

/**
 * Scroll listener of the discover shelves; kind picks what it does. 1 keeps the list's scroll
 * state each time the list comes to rest, so it can be put back later. 3 closes the keyboard of
 * the search field once the user drags the list.
 */
class ItemListener(val fragment: DiscoverFragment, val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fragment.recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()
                }
            }
            else -> {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    val searchView = fragment.binding?.searchAndFilterLayout?.searchView ?: return
                    val keyboard = recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    keyboard.hideSoftInputFromWindow(searchView.windowToken, 0)
                }
            }
        }
    }
}
