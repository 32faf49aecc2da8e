package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import T.compose
import com.app.tgtg.R
import l0.u_2

/** Small pieces the flash-sale tooltip and the avatar style picker share. */
object CommonWidgets {
    /** The colour a colour state holds, packed. */
    @JvmStatic
    fun colorOf(colorState: MutableState<*>): Long = (colorState.value as u_2).a

    /** A close icon button. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun closeButton(modifier: Modifier, onClose: Function<*>, composer: Composer, changed: Int, mask: Int) = composer.compose {
        IconButton(onClick = { (onClose as () -> Any?)() }, modifier = modifier) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.avatar_close))
        }
    }
}
