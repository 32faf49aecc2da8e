/*
 * Holds the login landing's state and starts each way of signing in. Google runs through an
 * activity result, Facebook through its helper, and e-mail through a new screen, while the code
 * check runs on the IO dispatcher. Outcomes leave through separate channels: loginEvent carries
 * intents, the navigation and results flows carry screen moves and result codes, and errorState
 * gets failures posted by the sign-in listener. The e-mail is kept in SavedStateHandle, so it
 * survives process death between asking for a code and checking it.
 */
package app.login.account

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.result.ActivityResult
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import backend.Backend
import com.app.tgtg.R
import com.app.tgtg.activities.login.SplashActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import app.model.SettingsStore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import loading.FacebookLoginHelper
import loading.GoogleSignInHelper
import loading.SignInListener
import model.ErrorDetails
import payment.PaymentActions
import repository.AuthRepository
import repository.ImageRepository
import repository.UserRepository
import settings.TrackingSettingsManager
import state.LoadingState
import tracking.EventTrackingManager

/**
 * The login landing's model: starts each way of signing in and says where to go next.
 */
class AccountViewModel(
    val coroutineScope: CoroutineScope,
    val imageRepository: ImageRepository,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val savedStateHandle: SavedStateHandle,
    val settingsStore: SettingsStore,
    val paymentActions: PaymentActions,
) : ViewModel() {
    /**
     * Built from settingsStore at construction, so it reads the same store this model was given.
     */
    val trackingSettingsManager = TrackingSettingsManager(settingsStore)

    /**
     * Set through value, not postValue, so loginWithEmail must be called on the main thread.
     */
    val loginEvent = MutableLiveData<Intent>()

    /**
     * Filled through postValue from signInListener, so failures may be reported from any thread.
     */
    val errorState = MutableLiveData<LoadingState>()

    var googleSignInHelper: GoogleSignInHelper? = null

    var facebookLoginHelper: FacebookLoginHelper? = null

    /** The e-mail the user signs in with; the code screen, opened with it, checks its code. */
    var email: String?
        get() = savedStateHandle["email"]
        set(value) {
            savedStateHandle["email"] = value
        }

    /**
     * A buffer of one lets emit go on without waiting for a slow collector. There is no replay, so
     * an event sent while nothing collects is dropped.
     */
    val navigation = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)

    val results = MutableSharedFlow<ActivityResult>(extraBufferCapacity = 1)

    /**
     * Signs in with the code sent for [email] and starts the app again signed in. A wrong code is
     * result 2; any other failure result 9 with a message.
     */
    fun verifyCode(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The e-mail must have been set before this runs; if it is null, the call throws
            // before reaching the backend.
            authRepository.verifyEmailCode(email!!, code).fold(
                onSuccess = { navigation.emit(ActivityNavigation(SplashActivity::class.java, clearTask = true)) },
                onFailure = {
                    results.emit(
                        if ((it as? Backend.ApiException)?.code == 401) ActivityResult(2, null)
                        else ActivityResult(9, R.string.dialog_error_generic),
                    )
                },
            )
        }
    }

    suspend fun loadUserConfig() {
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>?) {
        eventTrackingManager.trackEvent(event, params)
    }

    /**
     * Opens Google's account picker; LoginActivity gets its answer under request code 4321.
     */
    fun loginWithGoogle(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        googleSignInHelper = GoogleSignInHelper(signInListener)
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, 4321)
    }

    fun loginWithFacebook(activity: Activity) {
        val helper = FacebookLoginHelper(signInListener)
        // The helper is stored in facebookLoginHelper before logIn starts, so it stays reachable
        // while the login is under way.
        facebookLoginHelper = helper
        helper.logIn(activity)
    }

    /** Opens the e-mail sign-in. */
    fun loginWithEmail(activity: Activity) {
        loginEvent.value = Intent(activity, EmailAccessActivity::class.java)
    }

    /**
     * Shared by the Google and Facebook helpers. A failure's message resource becomes the error
     * held by errorState.
     */
    private val signInListener = object : SignInListener {
        override fun onSignInSuccess(token: String?) {
        }

        override fun onSignInFailed(message: Int) {
            errorState.postValue(LoadingState(ErrorDetails(message, null)))
        }
    }
}
