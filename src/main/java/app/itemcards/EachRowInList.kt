/*
 * Draws one item as a full-width row, with its name above its store's name and branch; a tap
 * anywhere on the row hands that same item to the caller.
 */
package app.itemcards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.model.remote.item.response.BasicItem

/** One item of a list: its name and store; a tap hands the item on. */
@Composable
fun EachRowInList(item: BasicItem, onItemCardClicked: (BasicItem) -> Unit) {
    // clickable comes before padding, so the tap area also covers the padding: 16 dp at the sides
    // and 8 dp above and below.
    Column(Modifier.fillMaxWidth().clickable { onItemCardClicked(item) }.padding(16.dp, 8.dp)) {
        Text(item.information.name, style = TextStyles.subtitle1Primary.style)
        Text(item.store.storeNameAndBranch, style = TextStyles.body1Primary.style)
    }
}
