package feedviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A modular feed's row that carries an action; [listener] is the feed that hosts it. */
class ActionViewHolder(view: View, val listener: Any?) : RecyclerView.ViewHolder(view)
