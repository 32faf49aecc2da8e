/*
 * Starts a Facebook login asking for e-mail and public profile. Success hands the access token
 * string to the listener, and both cancel and error report failure code 4.
 */
package loading

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Runs the Facebook login and hands its answer on to the listener.
 */
class FacebookLoginHelper(val listener: SignInListener?) {
    val callbackManager: CallbackManager? = CallbackManager.Factory.create()

    fun logIn(activity: Activity) {
        // The SDK is set up on first use with the application context.
        if (!FacebookSdk.isInitialized()) {
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
        val loginManager = LoginManager.getInstance()
        // A new callback is registered on each logIn call, through this helper's callback manager.
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                listener?.onSignInSuccess(result.accessToken.token)
            }

            override fun onCancel() {
                listener?.onSignInFailed(4)
            }

            override fun onError(error: FacebookException) {
                listener?.onSignInFailed(4)
            }
        })
        loginManager.logInWithReadPermissions(activity, listOf("email", "public_profile"))
    }
}
