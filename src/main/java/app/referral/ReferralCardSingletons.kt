package app.referral

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Composable singletons of the referral card. */
object ReferralCardSingletons {
    /** The action button's icon: invite again after a reward expired. */
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = null) }
}
