// Stand-in: Compose ui's Modifier and Alignment companions under the readable names of the package
// modifiers (ComposeModifier the type, ModifierCompanion the empty Modifier, AlignmentCompanion's
// constants).
package modifiers

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias ComposeModifier = Modifier

object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}

object AlignmentCompanion {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
