// Stand-in for androidx.activity.compose's ComponentActivity.setContent as compiled code calls it,
// with the screen's composable lambda passed as an object.
package screen

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ScreenHost {
    fun setContent(activity: ComponentActivity, content: ComposableLambda) {
        activity.setContent { content.invoke(currentComposer, 0) }
    }
}
