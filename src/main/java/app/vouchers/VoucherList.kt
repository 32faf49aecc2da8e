package app.vouchers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

/** A voucher as the voucher list shows it. */
data class GuiPos35VoucherModel(val id: String, val name: String)

/** The vouchers, one a row; a tap hands the voucher on. */
@Composable
fun ShowVoucherList(vouchers: List<GuiPos35VoucherModel>, onVoucherItemClicked: (GuiPos35VoucherModel) -> Unit) {
    LazyColumn {
        items(vouchers) { voucher ->
            Text(
                text = voucher.name,
                modifier = Modifier.fillMaxWidth().clickable { onVoucherItemClicked(voucher) }.padding(16.dp),
                style = TextStyles.subtitle1Primary.style,
            )
        }
    }
}
