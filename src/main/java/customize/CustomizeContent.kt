/*
 * Holds a composable lambda with a RowScope receiver, so it fits row-shaped content slots, and it
 * renders one localized string resource as Text.
 */
package customize

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The avatar style picker's confirm button label. */
object CustomizeContent {
    /**
     * JvmField exposes the lambda to Java callers as a plain static field on the object, with no
     * getter.
     */
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.avatar_picker_confirm)) }
}
