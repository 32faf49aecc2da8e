package app.orderview.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.local.RatingReasons
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import T.compose

object AccountComposables {
    /** The loading indicator, size dp wide (120 unless given). */
    @Composable
    fun showLoader(size: Int = 120) {
        CircularProgressIndicator(Modifier.size(size.dp))
    }

    /** A question with one reason to pick; onSelected gets the reason's index. */
    @Composable
    fun RatingReasonList(question: String, items: List<RatingReasons>, checkedItem: RatingReasons?, onSelected: (Int) -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Text(question)
            items.forEachIndexed { index, reason ->
                // The whole row takes the tap, its text as well as its button.
                Row(Modifier.selectable(reason == checkedItem, onClick = { onSelected(index) }, role = Role.RadioButton)) {
                    RadioButton(reason == checkedItem, null)
                    Text(stringResource(reason.label))
                }
            }
        }
    }

    /** A title and subtitle with a switch; onCheckedChange gets the new state (composer passed by hand). */
    @JvmStatic
    fun SwitchRow(title: String?, subtitle: String?, checked: Boolean, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose {
            Row(Modifier.padding(16.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(title.orEmpty())
                    if (subtitle != null) Text(subtitle)
                }
                @Suppress("UNCHECKED_CAST")
                Switch(checked, { (onCheckedChange as (Boolean) -> Any?)(it) })
            }
        }

    /** The profile's CO2e card, cards' Co2SavedCard, as its restart lambda calls it. */
    @JvmStatic
    @Composable
    fun Co2SavedCard(modifier: Modifier = Modifier, title: Int, co2eSaved: ProfilePageCO2Saved?, onClick: () -> Unit) =
        cards.Co2SavedCard(modifier, title, co2eSaved, onClick)
}
