package itemdetails

import android.view.View
import com.app.tgtg.activities.itemview.ItemViewActivity
import dialogs.InfoDialogBuilder

/** Clicks on the item page; kind 4 is the dynamic-price badge, which explains the price. */
class ItemViewClickListener(private val activity: ItemViewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val info = activity.viewModel.item.value?.information?.dynamicPriceInfo ?: return
        val dialog = InfoDialogBuilder(activity)
        dialog.title = activity.getString(2132018154)
        dialog.message = info.basePrice?.let { app.model.DistanceFormatter.formatPrice(it, 1) }
        dialog.setButtonText(2132017191)
        dialog.show()
    }
}
