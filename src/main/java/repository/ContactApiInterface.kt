/*
 * Each method passes its arguments, with the access token read from the token store at call time,
 * to one backend call and returns that Result.
 */
package repository

import backend.Backend
import backend.confirmContactEmail
import backend.recommendStore
import backend.requestRefund
import com.app.tgtg.model.remote.support.RefundType
import preferences.TokenStore

/** The support calls: refunds, the contact form's e-mail, store recommendations. */
class ContactApiInterface(val tokenStore: TokenStore) {
    fun requestRefund(orderId: String, type: RefundType): Result<Int> =
        Backend.requestRefund(tokenStore.accessToken, orderId, type)

    fun confirmEmail(email: String): Result<Unit> = Backend.confirmContactEmail(tokenStore.accessToken, email)

    /**
     * The field map is passed on as given, unchecked.
     */
    fun recommendStore(fields: Map<String, String>): Result<Unit> = Backend.recommendStore(tokenStore.accessToken, fields)
}
