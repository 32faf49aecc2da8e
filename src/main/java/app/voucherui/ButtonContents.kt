package app.voucherui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** A voucher button's label: the text of the given string resource. */
@Composable
fun VoucherButtonLabel(textResId: Int) {
    Text(stringResource(textResId))
}

object ButtonContents {
    /** A voucher button showing only its icon. */
    val iconContent: @Composable RowScope.() -> Unit = {
        Icon(painterResource(R.drawable.ic_referral), contentDescription = null)
    }
}
