package orders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.map.ItemCardContent
import app.map.MapBottomSheetData
import com.app.tgtg.model.remote.item.response.BasicItem
import T.compose

/** One entry of the map sheet's full list: the card of the store's item at its index; a tap hands the item to onOrderClick. */
class GroupOrdersContent(
    val state: MapBottomSheetData,
    val variant: Int,
    val onOrderClick: (Any?) -> Unit,
    val onLocationClick: (Any?) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val item = state.fullList?.storeItemsList?.getOrNull(index) as? BasicItem ?: return
        composer.compose {
            ItemCardContent(1f, { onOrderClick(it) }, item, LocalContext.current, true).invoke(scope, currentComposer, 0)
        }
    }
}
