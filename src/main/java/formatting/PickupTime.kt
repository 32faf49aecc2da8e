package formatting

import com.app.tgtg.model.remote.item.response.CharityItem

/** The item's pickup window as "start – end", or nothing when it has none. */
fun pickupTimeText(item: CharityItem): String {
    val interval = item.pickupInterval
    return "${interval.intervalStart ?: return ""} – ${interval.intervalEnd.orEmpty()}"
}
