package navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** A bottom navigation bar's destination: its route, label and icon. */
class NavigationItem(val route: String?, val titleRes: Int, val iconRes: Int)

@Composable
fun NavigationItemIcon(item: NavigationItem, currentRoute: String?) {
    Icon(painterResource(item.iconRes), contentDescription = if (currentRoute == item.route) stringResource(item.titleRes) else null)
}

@Composable
fun NavigationItemLabel(item: NavigationItem) {
    Text(stringResource(item.titleRes))
}

/** A list row's action (the kind names it), handed the row's item. */
class ItemActionCallback(val kind: Int, val action: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (action as (Any?) -> Any?)(item)
    }
}
