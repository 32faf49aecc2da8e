package textfield

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import T.compose

/** The voucher code field's supporting text (kind 1): a nonzero flag, the field's error, tells the code was refused. */
class SupportingTextContent(val flag: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (flag != 0) composer.compose { Text(stringResource(R.string.vouchers_code_refused)) }
    }
}
