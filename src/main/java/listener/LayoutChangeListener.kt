package listener

import android.view.View
import app.invitefriends.CouponAdapter

/** Layout listeners by kind; 1: a coupon, once laid out, takes the adapter's item width at its own aspect ratio. */
class LayoutChangeListener(private val adapter: CouponAdapter, private val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        if (v.width == 0 || adapter.itemWidth <= 0f) return
        val ratio = v.height.toFloat() / v.width
        v.layoutParams.width = adapter.itemWidth.toInt()
        v.layoutParams.height = (adapter.itemWidth * ratio).toInt()
        v.requestLayout()
    }
}
