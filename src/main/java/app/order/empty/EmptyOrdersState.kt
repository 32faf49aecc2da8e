package app.order.empty

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R

/** The past-orders slot while the user has none: a line of text, then any extra items as text. */
@Composable
fun EmptyOrdersState(items: List<Any>) {
    Text(text = stringResource(R.string.orders_empty_past), modifier = Modifier.padding(16.dp))
    items.forEach { Text(text = it.toString(), modifier = Modifier.padding(horizontal = 16.dp)) }
}
