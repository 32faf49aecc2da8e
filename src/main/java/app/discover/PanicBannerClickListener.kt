package app.discover

import android.view.View

/**
 * The panic banner itself (kind 0). It only takes the tap, so a tap on the banner does not reach
 * the shelves behind it; the banner closes with its own button.
 */
class PanicBannerClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
