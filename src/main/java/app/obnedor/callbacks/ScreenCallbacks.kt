package app.obnedor.callbacks

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavHostController
import navigation.NavigationItem

// ScreenContent's small callbacks, each a class with a kind as the merged ones are.

/** A tap on a link text: opens the address of the link tapped, if any. */
class TextCallback(val text: AnnotatedString, val uriHandler: UriHandler, val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        text.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
    }
}

/** A bottom navigation item's tap: goes to its route, once, keeping one copy of each on the stack. */
class ActionCallback(val kind: Int, val navController: NavHostController, val item: NavigationItem) : () -> Unit {
    override fun invoke() {
        val route = item.route ?: return
        navController.navigate(route) { popUpTo(navController.graph.startDestinationId); launchSingleTop = true }
    }
}

/** A list row's selection, handed the row's item. */
class SelectionCallback(val kind: Int, val onSelect: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (onSelect as (Any?) -> Any?)(item)
    }
}
