/*
 * A text button labelled with one string resource while screen readers speak another, fuller one.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.app.tgtg.model.remote.order.Order

/** An order row's details button: [label] on the button, [description] read out for it. */
@Composable
fun ShowDetails(modifier: Modifier, order: Order, @StringRes label: Int, @StringRes description: Int, onClick: () -> Unit) {
    // Read here during composition, because stringResource is composable and can't be called
    // inside the semantics block.
    val spoken = stringResource(description)
    TextButton(onClick = onClick, modifier = modifier.semantics { contentDescription = spoken }) {
        Text(stringResource(label))
    }
}
