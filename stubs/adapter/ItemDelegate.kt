// Stand-in for a delegate adapter's list item (not in the build) under the app's name: the item names
// its view type and layout, creates its view holder, binds it and hears when it is recycled.
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate {
    abstract fun getType(): Int

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

    open fun bind(holder: RecyclerView.ViewHolder, payloads: List<Any>) = Unit

    open fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit
}
