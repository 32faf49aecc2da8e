package app.ui

import T.compose
import T.n_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiUtils
import com.app.tgtg.R
import com.app.tgtg.model.remote.voucher.BasicVoucher

/** The voucher wallet's screens, as compiled callers call them (composer and change flags last). */
object AppUiHelpers {
    /**
     * The vouchers still to use: a tap opens one's details (onSelect with its id); below them the
     * way to the expired and used ones, and the code entry (AppUiUtils.AddVoucherSection).
     */
    fun VoucherListContent(
        vouchers: List<BasicVoucher>,
        onBack: () -> Unit,
        onAddCode: () -> Unit,
        onSelect: (Any?) -> Any,
        onShowExpired: () -> Unit,
        composer: n_2,
        changed: Int,
    ) = composer.compose {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("\u2190", Modifier.clickable(onClick = onBack).padding(end = 16.dp))
                Text(stringResource(R.string.vouchers_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            if (vouchers.isEmpty()) Text(stringResource(R.string.vouchers_empty), Modifier.padding(16.dp))
            LazyColumn(Modifier.weight(1f)) {
                items(vouchers) { voucher -> VoucherRow(voucher) { onSelect(voucher.id) } }
            }
            Text(stringResource(R.string.vouchers_show_expired), Modifier.fillMaxWidth().clickable(onClick = onShowExpired).padding(16.dp))
            AppUiUtils.AddVoucherSection(onAddCode)
        }
    }

    /** One voucher: its title and state. */
    @Composable
    fun VoucherRow(voucher: BasicVoucher, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(voucher.title, fontWeight = FontWeight.Bold)
            Text(voucher.state.name)
        }
    }
}
