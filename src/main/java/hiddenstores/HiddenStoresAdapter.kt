/*
 * Shows the unlocked stores as rows built in code, not inflated from a layout. Each row is a
 * horizontal LinearLayout whose child 0 is the name and child 1 the button, and binding relies on
 * that order.
 */
package hiddenstores

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.obnedor.callbacks.ActionDispatcher
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.model.remote.item.response.BasicItem

/** The unlocked stores, one row each with the store's name and a button that locks it again. */
class HiddenStoresAdapter(private val activity: HiddenStoresActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reads this list directly, so changes show only after the adapter is notified.
     */
    val items = mutableListOf<BasicItem>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width 0 with weight 1 lets the name fill the space the button leaves.
            addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(parent.context).apply { setText(R.string.hidden_stores_remove) })
        },
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        (row.getChildAt(0) as TextView).text = items[position].displayName
        // The dispatcher is made at bind time for this position's item, so a recycled row gets the
        // listener for its new item.
        val remove = ActionDispatcher(25, activity, items[position])
        row.getChildAt(1).setOnClickListener { remove() }
    }
}
