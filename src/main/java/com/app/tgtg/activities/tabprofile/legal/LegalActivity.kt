/*
 * Shows one padded text holding the legal string resource, with back routed through a
 * NavigationAction callback registered in onCreate.
 */
package com.app.tgtg.activities.tabprofile.legal

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.user.NavigationAction
import base.BaseActivity
import com.app.tgtg.R

/** The legal page the account menu opens (its last row). */
class LegalActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, NavigationAction(this, 15))
        setContent { Text(stringResource(R.string.manage_account_legal), Modifier.padding(24.dp)) }
    }
}
