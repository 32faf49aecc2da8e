/*
 * Binds one EntrySection's entries to plain TextView rows. The SectionHost owns the entry list and
 * reports insertions and removals through the two notify overrides, which pass them on to
 * RecyclerView.
 */
package discover

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listentries.EntrySection
import sectionhosts.SectionHost

/** The Discover list's rows: one section of results, each row its entry's text. */
class DiscoverListAdapter : RecyclerView.Adapter<DiscoverListAdapter.EntryHolder>(), SectionHost.Adapter {
    class EntryHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    val host = SectionHost(this)
    val section = EntrySection("results", listOf("results"), host)

    override fun notifyRangeInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)

    override fun notifyRangeRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EntryHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        /**
         * The position indexes host.entries directly, so that list must match what was last
         * reported through the notify calls.
         */
        holder.text.text = host.entries[position].text
    }

    override fun getItemCount(): Int = host.entries.size
}
