package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import T.compose

/** The app's filled button, called in compiled form (composer passed by hand). */
object PrimaryButton {
    @JvmStatic
    fun show(changed: Int, changed1: Int, mask: Int, icon: Any?, composer: Composer, modifier: Modifier, text: String, onClick: Function0<*>?, loading: Boolean) =
        composer.compose {
            Button(onClick = { onClick?.invoke() }, modifier = modifier, enabled = !loading) { Text(text) }
        }
}
