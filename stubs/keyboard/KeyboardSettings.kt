// Stand-in for Compose foundation's KeyboardOptions as compiled code builds it, under the readable name
// keyboard.KeyboardSettings(capitalization, second, mask): capitalization 1 is Characters; what the
// mask leaves at its default stays so.
package keyboard

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

@Suppress("UNUSED_PARAMETER")
fun KeyboardSettings(capitalization: Int, second: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(capitalization = if (capitalization == 1) KeyboardCapitalization.Characters else KeyboardCapitalization.None)
