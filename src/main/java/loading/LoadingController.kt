package loading

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.SettingsStore
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import deeplinks.DeepLinkTypes
import lifecycleowner.LifecycleOwnerHelper
import preferences.PreferencesStore
import preferences.TokenStore
import repository.AuthRepository
import repository.ConfigRepository
import repository.ImageRepository
import repository.UserRepository
import tracking.EventTrackingManager

/**
 * The splash screen's model: keeps the link the app was opened with and, once loading is done,
 * tells the screen where to go.
 */
class LoadingController(
    val preferencesStore: PreferencesStore,
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val configRepository: ConfigRepository,
    val imageRepository: ImageRepository,
    val lifecycleOwnerHelper: LifecycleOwnerHelper,
    val eventTrackingManager: EventTrackingManager,
    val tokenStore: TokenStore,
    val settingsStore: SettingsStore,
) : ViewModel() {
    val savedStateHandle = SavedStateHandle()

    val navigationEvent = MutableLiveData<Intent>()

    /** Whether the splash screen is loading; an error while loading ends it. */
    val loading = MutableLiveData<Boolean>()

    fun setLoading(value: Boolean) = loading.postValue(value)

    var updateInfo: AppUpdateInfo? = null

    fun onDynamicLink(linkData: PendingDynamicLinkData?) {
        val code = linkData?.link?.getQueryParameter("code") ?: return
        savedStateHandle["DEEP_LINK"] = DeepLinkTypes.VoucherDeepLink(code)
    }

    fun onAppsFlyerDeepLink(result: DeepLinkResult) {
        val code = result.deepLink?.getStringValue("referral_code") ?: return
        savedStateHandle["DEEP_LINK"] = DeepLinkTypes.ReferralDeepLink(code)
    }

    fun onUpdateInfo(updateInfo: AppUpdateInfo) {
        this.updateInfo = updateInfo
    }

    private var loaded = false

    /** Loads the signed-in user, then goes to the main screen. */
    fun startLoading() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { userRepository.getLatestUser() }.onFailure { setLoading(false) }
            // A refused session is cleared, and the splash screen sends the user to login instead.
            withContext(Dispatchers.Main) { if (tokenStore.isLoggedIn()) goToMain() }
        }
    }

    /** Loading that takes too long goes on to the main screen without waiting, while signed in. */
    fun onLoadingTimeout() {
        if (tokenStore.isLoggedIn()) goToMain()
    }

    private fun goToMain() {
        if (loaded) return
        loaded = true
        navigationEvent.value = Intent().setComponent(ComponentName("com.app.tgtg", MainActivity::class.java.name))
    }
}
