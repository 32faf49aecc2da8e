package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import android.content.Intent
import androidx.compose.runtime.Composable
import base.BaseActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import settings.TokenManager
import app.ui.order.SavedPaymentMethodCard

/** One saved card (SavedPaymentMethodCard): its name and a button to delete it. */
@Composable
fun PaymentMethodRow(card: SavedPaymentMethod, onDeleteClick: () -> Unit) {
    SavedPaymentMethodCard(card, onDeleteClick)
}

/** While this screen is on top, a session the backend refuses sends the user to the login screen. */
internal fun BaseActivity.observeDelegate() {
    val tokenManager = activityComponent.singletonComponent.tokenManagerProvider.get() as TokenManager
    tokenManager.onSessionExpired = {
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
