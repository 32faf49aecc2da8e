package app.obnedor.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The card brands the card info sheet tells apart. */
enum class CardBrand { DISCOVER }

/** The card info sheet's closing button label. */
internal val cardSheetButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.dialog_got_it)) }
