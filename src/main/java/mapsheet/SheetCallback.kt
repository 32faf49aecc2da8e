package mapsheet

import com.app.tgtg.activities.main.fragments.browse.map.bottomSheet.MapBottomSheet

/** The map sheet's hide-completed callback (kind 0 for a single store's list, 1 for the full list): tells the sheet's owner. */
class SheetCallback(val sheet: MapBottomSheet, val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.onSheetHidingCompleted()
    }
}
