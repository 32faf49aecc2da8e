// Stand-in for material3's OutlinedTextField, its colours and a Button's colours under the readable
// names compiled code uses: material.OutlinedTextFieldKt.outlinedTextField (every parameter, the
// composer, three changed ints and a default mask: bit n set leaves parameter n at its default; label
// and supportingText are composable lambdas), material.TextFieldDefaults.colors (focused border and
// cursor colours, packed) and material.ButtonDefaults.buttonColors (container colour, packed; mask bits
// 1-3 leave the others at their defaults).
package material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import I0.color
import T.compose

object OutlinedTextFieldKt {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptions?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, mask: Int,
    ) = composer.compose {
        fun default(bit: Int) = mask and (1 shl bit) != 0
        fun slot(lambda: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            (lambda as? Function2<Composer, Int, Unit>)?.let { { it(currentComposer, 0) } }
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier,
            enabled = default(3) || enabled,
            readOnly = !default(4) && readOnly,
            label = if (default(6)) null else slot(label),
            supportingText = if (default(12)) null else slot(supportingText),
            isError = !default(13) && isError,
            keyboardOptions = if (default(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            singleLine = !default(17) && singleLine,
            shape = if (default(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
            colors = if (default(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
        )
    }
}

object TextFieldDefaults {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun colors(focusedBorder: Long, cursor: Long, third: Long, fourth: Long, fifth: Long, composer: Composer, mask: Int): TextFieldColors =
        composer.compose { OutlinedTextFieldDefaults.colors(focusedBorderColor = color(focusedBorder), cursorColor = color(cursor)) }
}

object ButtonDefaults {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): ButtonColors =
        composer.compose { androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = color(container)) }
}
