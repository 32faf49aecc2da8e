// Stand-in for Compose ui's LocalContext under the short name B0.d0_2.b.
package B0

import androidx.compose.ui.platform.LocalContext

object d0_2 {
    @JvmField val b = LocalContext
}
