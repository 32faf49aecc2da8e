package app.badges

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui2.AppUiUtils
import com.app.tgtg.R

/**
 * A route's screen that closes itself: [target] is the nav controller (popped back) or the
 * activity (finished). [kind] 2 = successful collection, 5 = share reservation, 6 = donation item
 * (its products, loaded for the route's charity_item_id).
 */
fun NavCloseLambda(target: Any, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    if (kind == 6) AppUiUtils.ProductsScreen(hiltViewModel(), onBackPressed = { (target as NavHostController).popBackStack() })
    else Column(Modifier.padding(16.dp)) {
        when (kind) {
            2 -> Text(stringResource(R.string.order_picked))
            else -> Text(entry.arguments?.getString("order_id").orEmpty())
        }
        Button(onClick = { (target as? NavHostController)?.popBackStack() ?: (target as? Activity)?.finish() }) {
            Text(stringResource(R.string.order_card_close))
        }
    }
}
