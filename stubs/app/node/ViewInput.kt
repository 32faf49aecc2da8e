// Stand-in for Compose ui's text-input node internals as AppUiUtils.bindViewEffect takes them: the
// node, the layout state and the effect that joins them to the host view.
package app.node

import android.view.View
import app.layout.LayoutState
import app.selection.TextInputState

interface NodeFactory

class ViewInputEffect(val inputState: TextInputState, val layoutState: LayoutState, val node: NodeFactory, val view: View)
