package app.map

import com.app.tgtg.model.remote.item.response.BasicItem

/** A map card is tapped: its item goes to [onClick]. Both kinds do the same. */
internal class ClickItemAction(val onClick: (BasicItem) -> Unit, val item: BasicItem, val kind: Int) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
