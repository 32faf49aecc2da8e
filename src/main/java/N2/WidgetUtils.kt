package N2

import androidx.activity.ComponentActivity
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import hilt.HiltViewModelFactory
import T.compose
import X6.CompletedReferral
import X6.InviteFriendsViewModel
import X6.OngoingReferral

/** The referral screen's helpers as compiled callers take them (the composer passed by hand). */
object WidgetUtils {
    /** Coil's List.toImmutableList (internal there): an unmodifiable copy. */
    @JvmStatic
    fun <T> toImmutableList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> java.util.Collections.unmodifiableList(ArrayList(list))
    }

    /** The view model factory of the app's wiring for [owner] (a screen or a navigation entry of the composition's activity). */
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        val activity = composer.compose { LocalContext.current }.let { var c = it; while (c !is ComponentActivity && c is ContextWrapper) c = c.baseContext; c as? ComponentActivity }
        val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (activity != null && delegate != null) HiltViewModelFactory.createInternal(activity, delegate) else delegate
    }

    @JvmStatic
    fun OngoingReferralContent(viewModel: InviteFriendsViewModel, onInvite: () -> Unit, onInfo: () -> Unit, onNotifications: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { OngoingReferral(viewModel, onInvite, onInfo, onNotifications, onBack) }
}
