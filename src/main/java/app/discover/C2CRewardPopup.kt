package app.discover

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.app.tgtg.activities.main.MainActivity

/**
 * The voucher the rewards friends earned the user (VoucherEarnedPopupContent: its amount and expiry,
 * close, or open the vouchers), above the bottom navigation.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun C2CRewardPopup(fragment: Fragment, newRewards: Int) {
    VoucherEarnedPopupContent(fragment as DiscoverFragment, (fragment.activity as? MainActivity)?.getBottomInset(true) ?: 0)
}
