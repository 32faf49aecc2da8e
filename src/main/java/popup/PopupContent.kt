package popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.app.tgtg.R
import T.compose

/**
 * The price popup: the price's explanation over the checkout; dismissing calls [onDismiss]. It
 * stands in a dialog, not a Compose Popup placed at the price's [coordinates]: a Popup polls its
 * place on screen every frame while shown, so the host's main looper would never go idle.
 */
object PopupContent {
    fun show(visible: MutableState<Boolean>, coordinates: LayoutCoordinates, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        composer.compose {
            Dialog(onDismissRequest = { onDismiss() }) {
                Text(stringResource(R.string.checkout_price_info), Modifier.background(Color.White).padding(16.dp))
            }
        }
}
