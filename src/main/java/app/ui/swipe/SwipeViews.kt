package app.ui.swipe

import com.app.tgtg.activities.orderview.OrderSwiper

object SwipeViews {
    /** The slider takes no more swipes. */
    fun disable(swiper: OrderSwiper) {
        swiper.isEnabled = false
    }
}
