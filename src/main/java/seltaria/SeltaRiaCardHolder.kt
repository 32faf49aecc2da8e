package seltaria

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.FlashSalesItem
import listeners.ClickListener

/** A flash-sale card of a shelf: a tap on it goes to the listener. */
class SeltaRiaCardHolder(view: View, val listener: ClickListener?) : RecyclerView.ViewHolder(view) {
    fun onClick(item: FlashSalesItem) {
        listener?.onItemClick(item)
    }
}
