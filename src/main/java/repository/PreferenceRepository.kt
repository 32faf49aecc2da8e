package repository

import com.app.tgtg.model.remote.payment.Price

class PreferenceRepository {
    /** The app settings the server sends; the defaults until it has sent any. */
    fun getAppSettings(): AppSettingsResponse = AppSettingsResponse()
}

/** Server-side settings the checkout reads. */
data class AppSettingsResponse(val bankTransactionFee: Price? = null, val showCardIssueWarning: Boolean = false)
