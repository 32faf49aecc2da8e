package itemdetails

import android.view.View

/** Runs when the favourites tooltip has faded in: a tap on it hides it. */
class ToolTipEndAction(private val toolTip: View, private val kind: Int) : Runnable {
    override fun run() {
        toolTip.setOnClickListener { it.visibility = View.GONE }
    }
}
