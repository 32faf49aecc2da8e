package app.referral

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** Content of the referral card's header icon button. */
val IconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = stringResource(R.string.profile_referral_share)) }
