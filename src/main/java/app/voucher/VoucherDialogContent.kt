package app.voucher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.TextStyles

/** The voucher offer: how many, their price and expiry, to take or leave. */
@Composable
fun VoucherDialogContent(
    voucherCount: Int,
    voucherPrice: String,
    voucherExpiryDate: String,
    onPositiveBtnClick: () -> Unit,
    onNegativeBtnClick: () -> Unit,
) {
    Column(
        Modifier.background(ColorPalette.surface, RoundedCornerShape(20.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("$voucherCount × $voucherPrice", style = TextStyles.headline5Primary.style)
        Text(voucherExpiryDate, Modifier.padding(top = 8.dp), style = TextStyles.body1Primary.style)
        Button(onClick = onPositiveBtnClick, Modifier.padding(top = 16.dp)) { Text("OK") }
        TextButton(onClick = onNegativeBtnClick) { Text("Cancel") }
    }
}
