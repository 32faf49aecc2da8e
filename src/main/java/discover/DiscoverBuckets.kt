package discover

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.R
import tracking.EventTrackingManager

/** A discover page of shelves; a shelf's "see all" opens the shelf's own list or tab. */
open class DiscoverBucketsFragment : Fragment() {
    val eventTrackingManager = EventTrackingManager()
}

/** A page that only links out: its link opens in the browser. */
open class ExternalUrlFragment : Fragment()

/** A discover row that links out: a tap opens its address in the browser. */
class ExternalUrlHolder(view: View) : RecyclerView.ViewHolder(view) {
    val context get() = itemView.context
}

/** The discover list's header row: the place the list is for. */
class BucketsHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(location: String) {
        itemView.findViewById<TextView>(R.id.discoverLocationText).text = location
    }
}
