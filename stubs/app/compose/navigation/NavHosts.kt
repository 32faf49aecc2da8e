// Stand-in for navigation-compose's NavHost(navController, startDestination, …, builder) under the
// name app.compose.navigation.NavHosts, as compiled code calls it (composer by hand, the other
// arguments at their defaults).
package app.compose.navigation

import androidx.compose.runtime.Composer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import T.compose

object NavHosts {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun navHost(
        navController: NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?, route: Any?,
        enterTransition: Any?, exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?,
        builder: Function1<*, *>, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        NavHost(navController, startDestination, builder = builder as NavGraphBuilder.() -> Unit)
    }
}
