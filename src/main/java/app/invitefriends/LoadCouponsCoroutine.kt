package app.invitefriends

import com.app.tgtg.model.local.GenericErrors
import java.net.UnknownHostException
import state.LocationState

class LoadCouponsCoroutine(val viewModel: InviteFriendsViewModel) {

    /**
     * Fetches the me page; success and failure both end with i(false) on mutableCouponsLoaded, and a
     * failure first posts its error to mutableError.
     */
    suspend fun load() {
        val response = viewModel.userRepository.getMePage()
        if (response.isSuccess) {
            val userImpactResponse = response.getOrThrow().userImpactResponse
            // User impact is stored only on success.
            LocationState.setUserImpact(
                userImpactResponse
            )

            viewModel.mutableCouponsLoaded.postValue(false)
        }
        val e = response.exceptionOrNull()
        if (e != null) {
            // UnknownHostException maps to Offline; every other failure maps to Generic.
            val errorException = e as? UnknownHostException
            viewModel.mutableError.postValue(if (errorException != null) {
                GenericErrors.Offline
            } else {
                GenericErrors.Generic
            })

            viewModel.mutableCouponsLoaded.postValue(false)
        }
    }
}
