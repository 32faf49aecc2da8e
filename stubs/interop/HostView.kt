// Stand-in for Compose's AndroidView (interop.HostView), with the view handed on as Any? as its callers
// take it: factory, modifier, reset, release and update blocks.
package interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun HostView(
    factory: (Context) -> View,
    modifier: Modifier,
    onReset: ((Any?) -> Unit)?,
    onRelease: (Any?) -> Unit,
    update: (Any?) -> Unit,
) = AndroidView(factory, modifier, if (onReset != null) { view: View -> onReset(view) } else null, { view: View -> onRelease(view) }, { view: View -> update(view) })
