// Stand-in for merged helpers under the short name the app uses: Z launches a block in a scope; T and
// S are Int.sp and Double.sp as packed TextUnit values (the Long compiled code passes); i is a filled
// material3 Button labelled with a text, called with its flag at false; h0 packs a TextUnit from
// its value and unit type.
package e8

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import T.compose

object f_2 {
    @JvmStatic
    fun Z(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch { block(this) }

    @JvmStatic
    fun T(value: Int): Long = I0.packTextUnit(I0.UNIT_SP, value.toFloat())

    @JvmStatic
    fun S(value: Double): Long = I0.packTextUnit(I0.UNIT_SP, value.toFloat())

    @JvmStatic
    fun h0(value: Float, type: Long): Long = I0.packTextUnit(type, value)

    @JvmStatic
    fun i(
        changed: Int, changed1: Int, mask: Int, colors: ButtonColors, composer: Composer, modifier: Modifier,
        text: String, onClick: () -> Unit, flag: Boolean,
    ) = composer.compose {
        Button(onClick = onClick, modifier = modifier, colors = colors) { Text(text) }
    }
}
