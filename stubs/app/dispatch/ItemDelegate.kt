// Stand-in for FastAdapter's AbstractItem (not in the build) under the app's name: a list item that
// names its view type and layout, creates its view holder and binds it.
package app.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemDelegate<VH : RecyclerView.ViewHolder> {
    abstract fun getType(): Int

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(v: View): VH

    open fun bindViewHolder(holder: VH, payloads: List<Any>) = Unit
}
