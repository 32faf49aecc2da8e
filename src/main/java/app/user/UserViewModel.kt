/*
 * Loads and stores user data through userRepository and passes every failure to errors.k for
 * observers of errorsLiveData. saveUserData reads the Result returned by saveUser, while
 * refreshUser catches thrown exceptions. The events value is built lazily on first read.
 */
package app.user

import analytics.AnalyticsEvent
import tracking.EventTrackingManager
import common.LazyFactory
import repository.UserRepository
import androidx.lifecycle.X_2
import androidx.lifecycle.x0_2
import com.app.tgtg.model.remote.UserData

class UserViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : x0_2() {

    private val errors = X_2()
    val errorsLiveData: X_2
        get() = errors

    val eventsLazy: Lazy<X_2> = LazyFactory.createLazy(17)
    val events: X_2
        get() = eventsLazy.value

    val loading: X_2 = X_2()

    suspend fun saveUserData(data: UserData) {
        // Failure arrives as a Result rather than a throw, so nothing is caught here; a successful
        // save adds nothing to errors.
        val exception = userRepository.saveUser(data).exceptionOrNull()
        if (exception != null) {
            errors.k(exception)
        }
    }

    suspend fun refreshUser() {
        try {
            userRepository.getLatestUser()
        } catch (error: Exception) {
            errors.k(error)
        }
    }

    /** A business account may switch the main screen to its business tab. */
    fun isBusinessAccount(): Boolean = userRepository.getUser().isBusiness

    fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
        eventTrackingManager.track(event, params)
    }
}
