/*
 * Holds the phone number screen's submit button content as a row-scoped composable that shows the
 * confirm string.
 */
package phoneui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The phone number screen's submit button label. */
object PhoneContent {
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.post_purchase_confirm)) }
}
