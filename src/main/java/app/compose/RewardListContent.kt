package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Typography
import app.torlania.viewmodel.TorlaNiaViewModel
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/**
 * The rewards list's items: a card a reward (its title and expiry); a tap hands the reward to
 * onSelect. onClick and selected are the list's own, not the items'.
 */
@Suppress("UNCHECKED_CAST")
fun RewardListContent(
    vm: TorlaNiaViewModel,
    rewards: List<*>,
    onClick: () -> Unit,
    onSelect: Function1<*, *>,
    selected: Boolean
): LazyListScope.() -> Unit = {
    items(rewards.filterIsInstance<SpecialReward>()) { reward ->
        Card(Modifier.fillMaxWidth().padding(16.dp, 8.dp).clickable { (onSelect as (Any?) -> Any?)(reward) }) {
            Column(Modifier.padding(16.dp)) {
                Text(reward.title, style = Typography.body1.style)
                reward.expirationDate?.let { Text(it, style = Typography.body2.style) }
            }
        }
    }
}
