package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.activities.tabmepage.settings.torlania.TorlaNiaActivity
import T.compose

/**
 * A nav route's content (AnimatedContentScope, NavBackStackEntry, composer, changed), picked by
 * kind. Kind 3: the special rewards' used list route (TorlaNiaActivity, its screen state): the
 * claimed rewards' titles.
 */
class ScreenRouteLambda(
    val kind: Int,
    val activity: Any,
    val state: Any?,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer
        composer.compose {
            val viewModel = (activity as TorlaNiaActivity).viewModel
            val rewards = viewModel.rewardsFlow.collectAsState().value?.rewards.orEmpty()
            Column(Modifier.padding(16.dp)) {
                rewards.filter { it.claimed }.forEach { Text(it.title) }
            }
        }
        return Unit
    }
}
