package com.app.tgtg

import app.di.SingletonCImpl
import backend.Backend
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import preferences.TokenStore
import repository.UserRepository

/** Base of the tests that run as the seeded user 1001: a fresh backend and that user's session stored as the app's token. */
abstract class SignedInTest {
    protected lateinit var token: String

    @Before
    fun signIn() {
        Waits.restartComposeFrames()
        Backend.reset()
        token = Backend.startSession("1001")
        TokenStore(RuntimeEnvironment.getApplication()).accessToken = token
    }

    /** Fetches the signed-in user, as the start's loading step does before the main screen; gives the app's user repository. */
    protected fun loadUser(): UserRepository =
        (((RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as SingletonCImpl)
            .userRepositoryProvider.get() as UserRepository).also { it.getLatestUser() }

    /** Lets the main thread and the backend's threads work until [done]. */
    protected fun settle(done: () -> Boolean = { true }) {
        Waits.until(Duration.ZERO, done)
    }
}
