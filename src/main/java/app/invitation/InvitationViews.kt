package app.invitation

import T.compose
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The invitation's state line (composer passed by hand, as its animated content calls it). */
object InvitationViews {
    /** Sent, not yet answered by the friend. */
    @JvmStatic
    fun pendingState(composer: Composer, changed: Int) = composer.compose {
        Text(stringResource(R.string.invitation_state_pending), Modifier.padding(16.dp))
    }

    /** Any other state: the invitation's plain heading. */
    @JvmStatic
    fun defaultState(composer: Composer, changed: Int) = composer.compose {
        Text(stringResource(R.string.invitation_state_default), Modifier.padding(16.dp))
    }
}
