package app.donation

import donation.DonationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The donation contact form's send job. The form and its backend call come with the help area's
 * DonationContactUsActivity; until then it sends nothing.
 */
class DonationSubmitJob(val viewModel: DonationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
