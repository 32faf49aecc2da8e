package app.voucher

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import T.compose

/** The voucher sheet's fixed parts: the code field's label and the apply button's label. */
object VoucherComposables {
    @JvmField val label: (Composer, Int) -> Unit = { composer, _ -> composer.compose { Text(stringResource(R.string.vouchers_code_hint)) } }

    @JvmField val buttonContent: Any = ButtonContent
}
