package actions

import android.view.View
import app.discover.items.DiscoverBucketAdapter

/** A shelf header's button (kind 15): opens the whole shelf through the shelf's click listener. */
class InvisibleButtonAction(private val adapter: DiscoverBucketAdapter, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.itemClickListener?.onEvent(adapter.bucket)
    }
}
