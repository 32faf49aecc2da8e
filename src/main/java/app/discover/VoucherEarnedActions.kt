package app.discover

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/** The voucher-earned popup's close button: the popup hides. */
class VoucherEarnedDismissAction(private val shown: MutableState<Boolean>, private val fragment: DiscoverFragment) : () -> Unit {
    override fun invoke() {
        shown.value = false
    }
}

/** The voucher-earned popup's button: the popup hides and the user's vouchers open. */
class VoucherEarnedConfirmAction(private val fragment: DiscoverFragment, private val shown: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        shown.value = false
        fragment.startActivity(Intent(fragment.requireContext(), VoucherActivity::class.java))
    }
}
