package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import T.compose

/**
 * The badge banner: new badges with their count, or a badge whose progress moved; a tap runs
 * onClick. Without news of a badge it is the plain badges card.
 */
@Composable
fun BadgeBanner(modifier: Modifier, badge: UserBadgeBannerDetail?, onClick: () -> Unit) {
    val total = badge?.totalBadges
    val text = when {
        badge == null -> stringResource(R.string.badge_card_title)
        total != null -> pluralStringResource(R.plurals.badges_earned, total, total)
        else -> stringResource(R.string.badge_progress)
    }
    Text(text, modifier.background(colorResource(R.color.background)).clickable { onClick() }.padding(16.dp))
}

/** The badge banner as compiled code calls it (composer by hand; mask bit 1: the modifier at its default). */
object BadgeBannerViews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showBanner(modifier: Modifier?, badge: UserBadgeBannerDetail?, onClick: Function0<*>, composer: Composer, changed: Int, mask: Int) =
        composer.compose { BadgeBanner(modifier ?: Modifier.fillMaxWidth(), badge) { onClick() } }
}
