package app.rewards

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import T.compose
import com.app.tgtg.model.remote.specialrewards.SpecialReward

/** A special reward's content in a view; [kind] 17: the reward the collected order unlocked. */
class RewardContent(private val reward: SpecialReward, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { Content() }

    @Composable
    private fun Content() {
        Text(reward.title, Modifier.padding(vertical = 8.dp))
    }
}
