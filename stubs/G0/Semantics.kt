// Stand-in for Compose ui's semantics under the short names G0.v_2 (SemanticsPropertyReceiver) and
// G0.t_2.d (the contentDescription setter, as compiled code calls it with a nullable text).
package G0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias v_2 = SemanticsPropertyReceiver

object t_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, value: String?) {
        if (value != null) receiver.contentDescription = value
    }
}
