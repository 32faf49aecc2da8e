package lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A lazy list's rows, one text a row; the kind tells the lists apart. */
class ListContent(val kind: Int, val rows: List<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(rows.size) { Text(rows[it].toString(), Modifier.padding(vertical = 4.dp)) }
    }
}
