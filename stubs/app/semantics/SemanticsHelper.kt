// Stand-in for Compose ui's semantics setters (contentDescription, role) as outlined helpers under
// the app's names; the role is given by its index in Role's constants.
package app.semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver

object SemanticsHelper {
    @JvmStatic
    fun setContentDescription(receiver: SemanticsPropertyReceiver, text: String) {
        receiver.contentDescription = text
    }

    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, index: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[index]
    }
}
