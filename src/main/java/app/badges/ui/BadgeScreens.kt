package app.badges.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.badges.BadgeViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

/** The badges page's tabs. */
enum class BadgeTab { BADGES }

/** The user's badges, earned first; a tap opens one, the info button explains them. */
@Composable
fun BadgesList(badges: UserBadgesResponse, viewModel: BadgeViewModel, onBadgeClick: (Any?) -> Unit, onInfoClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(viewModel.getTitle(androidx.compose.ui.platform.LocalContext.current), Modifier.weight(1f))
        TextButton(onClick = onInfoClick) { Text(stringResource(R.string.badges_info)) }
    }
    for (badge in badges.badges.sortedByDescending { it.earned }) {
        Column(Modifier.fillMaxWidth().clickable { onBadgeClick(badge.badgeId) }.padding(16.dp, 8.dp)) {
            Text(badge.name)
            Text(stringResource(R.string.badges_progress, badge.currentProgress, badge.target))
        }
    }
}

/** One badge: what it takes and how far the user got; an earned one can be shared and counts as seen once shown. */
@Composable
fun BadgeDetails(
    state: UserBadgeDetailsResponse,
    onDismiss: () -> Unit,
    selectBadgeId: (Int) -> Unit,
    selectBadge: (UserBadgeDetailsResponse) -> Unit,
    requestState: () -> Unit,
) {
    LaunchedEffect(state.badgeId) { requestState() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(state.name) },
        text = { Text(state.description + "\n" + stringResource(R.string.badges_progress, state.currentProgress, state.target)) },
        confirmButton = {
            if (state.earned) TextButton(onClick = { selectBadge(state) }) { Text(stringResource(R.string.badges_share)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.about_close)) } },
    )
}

/** How badges work, over the list; closing it goes back to the list. */
@Composable
fun BadgeTabs(selectedTab: BadgeTab, triggerMessage: String, scrollListener: () -> Unit, currentCoordinates: () -> Unit) {
    AlertDialog(
        onDismissRequest = currentCoordinates,
        title = { Text(triggerMessage) },
        text = { Text(stringResource(R.string.badges_explained)) },
        confirmButton = { TextButton(onClick = scrollListener) { Text(stringResource(R.string.about_close)) } },
    )
}

/** The app's dialogs as the badges page calls them (app.util's compiled earned dialog under its source names). */
object WidgetUtils {
    /** The badges' terms: their title and the page that explains them. */
    @Composable
    fun showEarnedDialog(title: String, topic: String, callback: () -> Unit) {
        AlertDialog(
            onDismissRequest = callback,
            title = { Text(title) },
            text = { Text(topic) },
            confirmButton = { TextButton(onClick = callback) { Text(stringResource(R.string.recommend_store_ok)) } },
        )
    }
}
