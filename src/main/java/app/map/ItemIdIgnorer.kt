package app.map

import com.app.tgtg.model.remote.ItemId

/**
 * Callback that ignores the given item id.
 */
object ItemIdIgnorer : (ItemId) -> Unit {
    /**
     * Returns Unit for every id, so calling it has no side effects.
     */
    override fun invoke(id: ItemId) = Unit
}
