package app.login.account

import androidx.core.os.bundleOf
import app.login.result.ActivityResult
import app.navigation.ActivityNavigation
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Asks the backend for a sign-in code for [email]: the code screen opens when it is sent; an
 * e-mail without an account is result 8, any other failure result 9 with a message.
 */
class CheckEmailAction(
    val viewModel: AccountViewModel,
    val email: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sent = withContext(Dispatchers.IO) { viewModel.authRepository.requestEmailCode(email) }
        sent.fold(
            onSuccess = { viewModel.navigation.emit(ActivityNavigation(EmailCodeAccessActivity::class.java, bundleOf("email" to email))) },
            onFailure = {
                viewModel.results.emit(
                    if ((it as? Backend.ApiException)?.code == 404) ActivityResult(8, null)
                    else ActivityResult(9, R.string.dialog_error_generic),
                )
            },
        )
    }
}
