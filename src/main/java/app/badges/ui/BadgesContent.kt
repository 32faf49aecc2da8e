/*
 * Lays out the badges screen: a badge list, a details panel for the selected badge, and two
 * overlays gated by caller-owned boolean states. A badge click writes the clicked id into
 * selectedBadgeId. Each change of that id restarts an effect that asks the view model to load
 * details. The collected badgeDetails value is shown only when its badgeId matches the current
 * selection, so details left over from an earlier selection stay hidden. Every dismiss lambda here
 * only writes back into one of the passed states: -1 for the selection, false for the flags.
 */
package app.badges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.badges.BadgeViewModel
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse

@Composable
fun BadgesContent(
    values: PaddingValues,
    viewModel: BadgeViewModel,
    badgesResponse: UserBadgesResponse,
    selectedBadgeId: MutableIntState,
    showBadgeList: MutableState<Boolean>,
    onBadgeSelected: (Int) -> Unit,
    showBadgesUrl: MutableState<Boolean>
) {
    Column(
        modifier = androidx.compose.foundation.layout.c_2.i(
            androidx.compose.foundation.layout.d_2.c(
                Modifier
                    .background(R7.a_2.G)
                    .padding(values)
                    .then(androidx.compose.foundation.layout.d_2.a),
                1.0f
            )
        )
    ) {
        Column {
            // The list gets this Hilt-provided instance, not the viewModel parameter that loads
            // and shows details.
            val badgesViewModel: BadgeViewModel = hiltViewModel()

            // Kind 0 casts the click argument to Int and stores it as the selected id. The action
            // is remembered without keys, so it keeps the first selectedBadgeId object across
            // recompositions.
            val onBadgeClick = remember {
                IntSetterAction(0, selectedBadgeId)
            }

            val onInfoClick = remember {
                { showBadgeList.value = true }
            }

            BadgesList(
                badges = badgesResponse,
                viewModel = badgesViewModel,
                onBadgeClick = onBadgeClick,
                onInfoClick = onInfoClick
            )
        }

        // Keyed on the id value, so each change cancels the running load and starts a new one,
        // including a load for -1 after the panel is closed.
        LaunchedEffect(selectedBadgeId.intValue) {
            viewModel.loadBadgeDetails(selectedBadgeId.intValue)
        }

        val stateController by viewModel.badgeDetails.collectAsState()
        val details = stateController

        if (details != null) {
            // Guards against showing details whose id no longer matches, for example while a newer
            // load is still running.
            if (details.badgeId == selectedBadgeId.intValue) {
                // Setting -1 makes the id check above fail, which removes the panel on the next
                // recomposition.
                val closeAction = remember {
                    { selectedBadgeId.intValue = -1 }
                }

                // Keyed on the callback, so a new onBadgeSelected from the caller replaces the
                // captured one.
                val onSelectBadgeId = remember(onBadgeSelected) {
                    { id: Int -> onBadgeSelected(id) }
                }

                val selectBadge = remember(viewModel) {
                    { badge: UserBadgeDetailsResponse -> viewModel.shareBadge(badge) }
                }

                val requestState = remember(viewModel) {
                    { viewModel.markBadgeSeen() }
                }

                BadgeDetails(
                    state = details,
                    onDismiss = closeAction,
                    selectBadgeId = onSelectBadgeId,
                    selectBadge = selectBadge,
                    requestState = requestState
                )
            }
        }

        if (showBadgeList.value) {
            val tabHeaderText = viewModel.getTitle(LocalContext.current)

            // This lambda and the next one both only reset the flag, so either callback hides the
            // tabs.
            val updateShouldShowBadgeList = remember {
                { showBadgeList.value = false }
            }

            val retrieveBadges = remember {
                { showBadgeList.value = false }
            }

            BadgeTabs(selectedTab = BadgeTab.BADGES, triggerMessage = tabHeaderText, scrollListener = updateShouldShowBadgeList, currentCoordinates = retrieveBadges)
        }

        if (showBadgesUrl.value) {
            val title = viewModel.getTitle(LocalContext.current)
            // A null badges URL from the current configuration falls back to an empty string.
            val badgesUrl = viewModel.userRepository.currentConfiguration().userBadgesUrl ?: ""

            val onDismiss = remember {
                { showBadgesUrl.value = false }
            }

            // The dialog's callback resets showBadgesUrl, so it stops being shown on the next
            // recomposition.
            WidgetUtils.showEarnedDialog(title = title, topic = badgesUrl, callback = onDismiss)
        }
    }
}
