package app.obnedor.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.app.tgtg.model.remote.badge.Badge

/**
 * Makes the element clickable without a ripple; a click reports [badge] to [onClick].
 */
internal fun Modifier.badgeClickable(onClick: (Badge) -> Unit, badge: Badge): Modifier = composed {
    // composed lets remember keep one interaction source per element across recompositions. A null
    // indication removes the ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) { onClick(badge) }
}
