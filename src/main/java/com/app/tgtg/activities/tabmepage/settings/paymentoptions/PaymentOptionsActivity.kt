/*
 * Shows the saved payment cards from WalletViewModel on a Compose screen, split into active and
 * expired sections, with an empty state when the list is empty. onResume reloads the cards each
 * time the screen comes back to the foreground. Tapping delete on a row stores that card in
 * cardToDelete, which opens a confirmation dialog. Confirming calls deleteCard. When the view
 * model reports cardDeleted, the dialog is cleared, the event is acknowledged and a banner shows
 * until it sets its own visibility to false.
 */
package com.app.tgtg.activities.tabmepage.settings.paymentoptions

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import banner.CardDeletedBanner
import base.BaseActivity
import com.app.tgtg.model.remote.payment.CardStatus
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import components.ConfirmationDialog
import components.Toolbar
import emptystate.EmptyPaymentOptions
import kotlinx.coroutines.flow.first
import progress.LoadingIndicator
import theme.AppColors
import theme.AppTypography
import util.applySystemWindowSemantics
import wallet.WalletViewModel

class PaymentOptionsActivity : BaseActivity(3) {

    val viewModel: WalletViewModel by viewModels()
    /**
     * Enabled from the start, so system back always closes the screen.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(backCallback)
        setContent { PaymentOptionsContent() }
        window.applySystemWindowSemantics(this, 2131100808, true)
        observeDelegate()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume rather than once in onCreate picks up card changes made while
        // the screen was hidden.
        viewModel.loadPaymentMethods()
    }

    @Composable
    fun PaymentOptionsContent() {
        val isLoading by viewModel.isLoading.collectAsState()
        val paymentMethods by viewModel.savedCards.collectAsState()
        // Holds the card waiting for confirmation; null means no dialog is shown. remember keeps
        // it across recompositions.
        val cardToDelete = remember { mutableStateOf<SavedPaymentMethod?>(null) }
        // Set once a deletion is confirmed and cleared when the banner hides itself.
        val showCardDeleted = remember { mutableStateOf(false) }
        val cardDeleted by viewModel.cardDeleted.collectAsState()

        if (showCardDeleted.value) {
            // Created inside the conditional, so each time the banner block re-enters composition
            // it starts visible again.
            val bannerVisible = remember { mutableStateOf(true) }
            CardDeletedBanner(bannerVisible)
            // The constant key runs the effect once per appearance: snapshotFlow emits
            // bannerVisible changes, first suspends until the banner sets it to false, and then
            // the whole block is removed.
            LaunchedEffect(null) {
                snapshotFlow { bannerVisible.value }.first { !it }
                showCardDeleted.value = false
            }
        }

        // Close the delete dialog and show the confirmation once the card is gone
        if (cardDeleted) {
            cardToDelete.value = null
            viewModel.onCardDeletionHandled()
            showCardDeleted.value = true
        }

        // The indicator is emitted beside the content, not in place of it, so the list stays
        // composed while loading.
        if (isLoading) {
            LoadingIndicator()
        }

        // The dialog stays open after a positive click until cardDeleted clears cardToDelete; a
        // negative click clears it at once.
        cardToDelete.value?.let { card ->
            ConfirmationDialog(
                titleRes = 2132019153,
                positiveButtonRes = 2132018961,
                messageRes = 2132018963,
                onPositiveClick = { viewModel.deleteCard(card) },
                negativeButtonRes = 2132018962,
                onNegativeClick = { cardToDelete.value = null },
            )
        }

        Box(modifier = Modifier.background(AppColors.ScreenBackground)) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .background(AppColors.ScreenBackground)
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Toolbar(
                    backgroundColor = AppColors.ScreenBackground,
                    titleRes = 2132019153,
                    onBackClick = { finish() }
                )
                // Cards with any other status appear in neither section, although they still keep
                // the empty state from showing.
                val activeCards = paymentMethods.filter { it.cardStatus == CardStatus.ACTIVE }
                val expiredCards = paymentMethods.filter { it.cardStatus == CardStatus.EXPIRED }
                // The empty state depends on the unfiltered list, so it shows only when there are
                // no cards at all.
                if (paymentMethods.isEmpty()) {
                    EmptyPaymentOptions()
                } else {
                    // Each section is emitted only when it has cards, so a list with only expired
                    // cards shows just the expired block.
                    if (activeCards.isNotEmpty()) {
                        Spacer(Modifier.height(12.dp))
                        Text(stringResource(2132018978), style = AppTypography.SectionTitle)
                        Spacer(Modifier.height(12.dp))
                        LazyColumn {
                            // Both sections set cardToDelete the same way, so expired cards go
                            // through the same confirm-and-delete flow.
                            items(activeCards) { card ->
                                PaymentMethodRow(card, onDeleteClick = { cardToDelete.value = card })
                            }
                        }
                        Spacer(Modifier.height(16.dp))
                    }
                    if (expiredCards.isNotEmpty()) {
                        // The expired section sits in its own Column so its background tint covers
                        // the heading, the rows and the spacing.
                        Column(modifier = Modifier.background(AppColors.ExpiredSectionBackground)) {
                            Spacer(Modifier.height(12.dp))
                            Text(
                                stringResource(2132018981),
                                modifier = Modifier.padding(start = 16.dp),
                                style = AppTypography.SectionTitle
                            )
                            Spacer(Modifier.height(12.dp))
                            LazyColumn {
                                items(expiredCards) { card ->
                                    PaymentMethodRow(card, onDeleteClick = { cardToDelete.value = card })
                                }
                            }
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}
