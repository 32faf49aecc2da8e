// Stand-in for Compose ui's AbstractComposeView under the readable name ui.ComposeViewBase, as compiled
// subclasses implement it: their content(composer, changed) is Content() in compiled form, which this
// bridge calls from the real view's Content.
package ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.AbstractComposeView

abstract class ComposeViewBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AbstractComposeView(context, attrs, defStyleAttr) {

    abstract fun content(composer: Composer?, changed: Int)

    @Composable
    override fun Content() = content(currentComposer, 0)
}
