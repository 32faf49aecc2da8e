package app.compose.map

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import app.map.LazyColumnContent
import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import T.compose

/**
 * The map sheet's list (kind 7): one store's pickup details when the sheet holds its items, else a
 * card per item of the full list. A card hands its item's id to the sheet's onItemCardClicked, the
 * store's name its store to onHeaderClicked.
 */
class MapSheetContent(val sheet: MapBottomSheet, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val data = sheet.sheetData ?: return
        val onOrderClick: (Any?) -> Unit = { sheet.onItemCardClicked((it as BasicItem).information.itemId) }
        val onLocationClick: (Any?) -> Unit = { sheet.onHeaderClicked(it as StoreInformation) }
        val variant = if (data.itemList != null) 0 else 1
        composer.compose {
            LazyColumn { LazyColumnContent(data, onOrderClick, onLocationClick, variant)(this) }
        }
    }
}
