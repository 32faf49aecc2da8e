package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A Discover shelf: its row of item cards. */
class DiscoverBucketBinding(val recyclerView: RecyclerView) : ViewBinding {
    override fun getRoot(): View = recyclerView
}
