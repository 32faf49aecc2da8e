/*
 * RecyclerView holder whose item view is a TextItemView, which stays reachable as textItemView.
 */
package C6

import androidx.recyclerview.widget.RecyclerView

class TextItemViewHolder(val textItemView: TextItemView) : RecyclerView.ViewHolder(textItemView)
