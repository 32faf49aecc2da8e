// Stand-in for androidx.hilt:hilt-navigation-compose's hiltViewModel (not in the build): the view
// model of the composition's owner (the activity, or a route's back-stack entry), built through the
// app's wiring (stubs/hilt).
package androidx.hilt.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavBackStackEntry
import hilt.HiltViewModelFactory

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val factory = when (owner) {
        is ComponentActivity -> HiltViewModelFactory.createInternal(owner, owner.defaultViewModelProviderFactory)
        // A route's view model: the activity's wiring, with the route's arguments in its SavedStateHandle.
        is NavBackStackEntry -> HiltViewModelFactory.createInternal(LocalContext.current as ComponentActivity, owner.defaultViewModelProviderFactory)
        else -> (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    }
    return ViewModelProvider(owner, factory)[VM::class.java]
}
