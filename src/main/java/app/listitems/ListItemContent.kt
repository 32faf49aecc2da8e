package app.listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import T.compose

/** A plain list's row at its index: the item's text in the style; a tap hands the item to onItemClick. */
class ListItemContent(
    val items: List<*>,
    val style: ListItemStyle,
    val onItemClick: Function1<*, *>,
    val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose {
        val item = items[index]
        Text(item.toString(), Modifier.clickable { (onItemClick as (Any?) -> Any?)(item) }.padding(16.dp), style = style.textStyle)
    }
}
