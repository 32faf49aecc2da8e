/*
 * One full-width row per item showing its toString, with a cross at the end; both callbacks
 * receive the item itself.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section's rows: a tap selects the row's item, the mark at its end removes it. */
@Composable
fun SectionList(items: List<*>, onSelect: (Any?) -> Unit, onRemove: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp)) {
                Text(item.toString(), Modifier.weight(1f))
                // The cross has its own clickable, so a tap on it calls onRemove instead of the
                // row's onSelect.
                Text("\u2715", Modifier.clickable { onRemove(item) })
            }
        }
    }
}
