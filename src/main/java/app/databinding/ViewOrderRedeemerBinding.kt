package app.databinding

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.OrderSwiper

/** The redeemer's views (layout view_order_redeemer): the swipe slider and the collect button. */
class ViewOrderRedeemerBinding(private val rootView: View) : ViewBinding {
    val slideCollect: OrderSwiper = rootView.findViewById(R.id.slideCollect)
    val btnCollect: Button = rootView.findViewById(R.id.btnCollect)

    override fun getRoot(): View = rootView
}
