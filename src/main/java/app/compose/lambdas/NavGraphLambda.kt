package app.compose.lambdas

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination

/**
 * Navigation options built for a navigation bar entry (kind 2): back to the graph's start, keeping
 * and restoring each entry's state, one copy on top.
 */
class NavGraphLambda(private val navController: NavHostController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
