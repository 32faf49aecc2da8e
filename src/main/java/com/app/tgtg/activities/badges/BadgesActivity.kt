/*
 * Shows the user's badges in Compose and shares a badge as plain text. On creation it registers
 * its back callback and starts two coroutines: one loads the badges, and one turns each badge
 * emitted by shares into a share chooser. The content holds the selected badge id (-1 for none)
 * and two flags, and it draws nothing until the badges are non-null.
 */
package com.app.tgtg.activities.badges

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import app.backnav.BackNavCallback
import app.badges.BadgeViewModel
import app.badges.ui.BadgesContent
import base.BaseActivity
import com.app.tgtg.R
import kotlinx.coroutines.launch

/** The user's badges: the list, a badge's details and sharing. */
class BadgesActivity : BaseActivity() {
    val viewModel: BadgeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as the lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackNavCallback(this, 4))
        // Kept in its own coroutine so the share collection below starts without waiting for the
        // load.
        lifecycleScope.launch { viewModel.loadBadges() }
        lifecycleScope.launch {
            // Collecting in lifecycleScope stops when the activity is destroyed; each badge
            // emitted opens one chooser.
            viewModel.shares.collect { badge ->
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getString(R.string.badges_share_text, badge.name))
                // The chooser has no title (null).
                startActivity(Intent.createChooser(send, null))
            }
        }
        setContent {
            MaterialTheme {
                // The content recomposes whenever the badges value changes.
                val badges by viewModel.badges.collectAsState()
                // -1 means no badge is selected; the click lambda below stores the tapped badge's
                // id here.
                val selected = remember { mutableIntStateOf(-1) }
                // These flags survive recomposition but reset when the activity is recreated,
                // since remember does not save state.
                val showList = remember { mutableStateOf(false) }
                val showUrl = remember { mutableStateOf(false) }
                // While badges is null, nothing is drawn.
                badges?.let { BadgesContent(PaddingValues(), viewModel, it, selected, showList, { id -> selected.intValue = id }, showUrl) }
            }
        }
    }
}
