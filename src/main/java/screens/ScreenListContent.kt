/*
 * Fills a lazy list with one clickable text row per entry. A tap marks the entry in the shared
 * SelectionState and then passes it to the event callback.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import selection.SelectionState

/** A screen's list: one row an item; a tap selects the item and reports it. */
class ScreenListContent(
    val kind: Int,
    val rows: List<*>,
    val selection: SelectionState,
    val onEvent: Function1<*, *>,
) : (LazyListScope) -> Unit {
    /**
     * The callback is cast to take Any?, so a callback typed narrower throws when a row of another
     * type reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Rows are addressed by index, and each row's text is its toString.
        scope.items(rows.size) { index ->
            val row = rows[index]
            Text(row.toString(), Modifier.fillMaxWidth().clickable {
                // Selection is set first, so the callback already sees the tapped row as selected.
                selection.selected = row
                (onEvent as (Any?) -> Any?)(row)
            }.padding(16.dp))
        }
    }
}
