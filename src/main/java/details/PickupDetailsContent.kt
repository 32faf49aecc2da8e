package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.map.ItemCardContent
import app.map.MapBottomSheetData
import com.app.tgtg.model.remote.item.response.BasicItem
import T.compose

/**
 * The map sheet's pickup details as one list entry: the store's name (a tap hands the store to
 * onLocationClick), then a card for each of its items (a tap hands the item to onOrderClick), or
 * the error's title and subtitle when there is one.
 */
class PickupDetailsContent(
    val state: MapBottomSheetData,
    val variant: Int,
    val onOrderClick: (Any?) -> Unit,
    val onLocationClick: (Any?) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val items = state.itemList.orEmpty().filterIsInstance<BasicItem>()
        composer.compose {
            Column {
                state.errorInfo?.let {
                    Text(it.title, Modifier.padding(16.dp))
                    Text(it.subTitle, Modifier.padding(horizontal = 16.dp))
                }
                items.firstOrNull()?.store?.let { store ->
                    Text(store.storeName, Modifier.clickable { onLocationClick(store) }.padding(16.dp))
                }
                val context = LocalContext.current
                for (item in items) {
                    ItemCardContent(1f, { onOrderClick(it) }, item, context, true).invoke(scope, currentComposer, 0)
                }
            }
        }
    }
}
