package app.seltaria.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.model.remote.item.response.BasicItem

/** The header over a store's items: its name, marked when a flash sale is among them; a tap hands the item on. */
@Composable
fun FlashSaleBanner(item: BasicItem, hasFlashSale: Boolean, onHeaderClick: (Any?) -> Unit) {
    Text(
        if (hasFlashSale) "⚡ " + item.store.storeNameAndBranch else item.store.storeNameAndBranch,
        Modifier.fillMaxWidth().clickable { onHeaderClick(item) }.padding(16.dp, 12.dp),
        style = TextStyles.headline6Primary.style,
    )
}
