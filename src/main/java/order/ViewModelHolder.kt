/*
 * Bundles the application, saved state, payment actions, app info, tracking and settings store as
 * read-only constructor properties, with no logic of its own.
 */
package order

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.model.SettingsStore
import payment.PaymentActions
import settings.AppInfoProvider
import tracking.EventTrackingManager

class ViewModelHolder(
    val application: Application,
    val savedStateHandle: SavedStateHandle,
    val paymentActions: PaymentActions,
    val appInfoProvider: AppInfoProvider,
    val eventTrackingManager: EventTrackingManager,
    val settingsStore: SettingsStore,
)
