/*
 * Shows the claimed voucher's title from the intent's "voucher" extra, with back going through a
 * NavigationAction callback. The screen's saved state lives in a nested ViewModel, which
 * getViewModel exposes.
 */
package com.app.tgtg.activities.tabmepage.settings.claimedvouchers

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.user.NavigationAction
import base.BaseActivity
import com.app.tgtg.model.remote.voucher.BasicVoucher

/** Tells the user which referral voucher they claimed. */
class VoucherClaimedActivity : BaseActivity() {
    /** The screen's saved state: IS_ONBOARDING when it was opened from onboarding. */
    class ViewModel(val savedState: SavedStateHandle) : androidx.lifecycle.ViewModel()

    private val screenModel: ViewModel by viewModels()

    /**
     * Lets other code read the saved state without reaching the private delegate; the first access
     * creates the ViewModel.
     */
    fun getViewModel(): ViewModel = screenModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 2))
        // A missing extra gives null, and the text is then empty.
        val voucher = intent.getSerializableExtra("voucher") as BasicVoucher?
        setContent { Text(voucher?.title.orEmpty(), Modifier.padding(24.dp)) }
    }
}
