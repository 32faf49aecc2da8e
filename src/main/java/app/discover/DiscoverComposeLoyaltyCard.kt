package app.discover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail

/**
 * The badge banner at the bottom of the Discover screen: new badges with their count, or a badge
 * whose progress moved. It shows while the view model's banner flag is up; a tap opens the
 * profile tab, where the badges are.
 */
@Composable
fun DiscoverComposeLoyaltyCard(fragment: Fragment, badge: UserBadgeBannerDetail) {
    val viewModel = ViewModelProvider(fragment)[DiscoverViewModel::class.java]
    if (!viewModel.bannerFlow.collectAsState().value) return
    val total = badge.totalBadges
    val text = if (total != null) pluralStringResource(R.plurals.badges_earned, total, total) else stringResource(R.string.badge_progress)
    Text(
        text,
        Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.background))
            .clickable { (fragment.activity as? MainActivity)?.bottomNavigation?.selectedItemId = R.id.tabProfile }
            .padding(16.dp),
    )
}
