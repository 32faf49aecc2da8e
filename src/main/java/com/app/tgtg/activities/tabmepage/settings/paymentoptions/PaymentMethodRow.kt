package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseActivity
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import settings.TokenManager

/** One saved card: its name and a button to delete it. */
@Composable
fun PaymentMethodRow(card: SavedPaymentMethod, onDeleteClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(card.displayName, modifier = Modifier.weight(1f))
        TextButton(onClick = onDeleteClick) { Text(stringResource(R.string.payment_options_delete)) }
    }
}

/** While this screen is on top, a session the backend refuses sends the user to the login screen. */
internal fun BaseActivity.observeDelegate() {
    val tokenManager = activityComponent.singletonComponent.tokenManagerProvider.get() as TokenManager
    tokenManager.onSessionExpired = {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
