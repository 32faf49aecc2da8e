/*
 * Shows the charity list. Items come from a CharityViewModel scoped to the hosting activity, and
 * taps are reported back to that activity.
 */
package screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.item.listener.ItemActionListener
import charity.CharityViewModel
import com.app.tgtg.R

/**
 * The content requires a ComponentActivity host that also implements ItemActionListener, and a
 * different context fails its casts with ClassCastException. Because the view model is fetched
 * through ViewModelProvider on the activity, it is the activity's own instance. The lookup is
 * remembered per activity, and collectAsState recomposes the list whenever charityItems emits.
 */
object ActivityLambda {
    /** The charity list: each charity item; a tap hands it to the activity (an ItemActionListener). */
    val content: @Composable () -> Unit = {
        val activity = LocalContext.current as ComponentActivity
        val viewModel = remember(activity) { ViewModelProvider(activity)[CharityViewModel::class.java] }
        val items by viewModel.charityItems.collectAsState()
        Column {
            Text(stringResource(R.string.charity_title), Modifier.padding(16.dp))
            // Only the rows scroll, and the title stays above them.
            LazyColumn {
                // Each row shows the item's displayName, and a tap passes the item with the tag
                // "charity" to the activity.
                items(items) { item ->
                    Text(
                        item.displayName,
                        Modifier.fillMaxWidth().clickable { (activity as ItemActionListener).onItemClicked(item, "charity") }.padding(16.dp),
                    )
                }
            }
        }
    }
}
