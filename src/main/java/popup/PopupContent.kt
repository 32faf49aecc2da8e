package popup

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.app.tgtg.R
import T.compose

/** The price popup, shown under the price the coordinates give; dismissing calls [onDismiss]. */
object PopupContent {
    fun show(visible: MutableState<Boolean>, coordinates: LayoutCoordinates, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        composer.compose {
            Popup(offset = IntOffset(0, coordinates.size.height), onDismissRequest = { onDismiss() }) {
                Text(stringResource(R.string.checkout_price_info))
            }
        }
}
