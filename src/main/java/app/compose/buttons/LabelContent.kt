/*
 * Wraps a fixed label as the row content of a button, in the form compiled button calls take.
 */
package app.compose.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import T.compose

// A button's content: its label (kind 0).
class LabelContent(
    val label: String,
    val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    /**
     * No style is passed, so Text takes the surrounding ambient style.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose { Text(label) }
}
