package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TextStyles

/** A titled section listing its entries, one line each, at most [maxItems] of them. */
@Composable
fun ListSection(modifier: Modifier = Modifier, title: String, items: List<*>, maxItems: Int) {
    Column(modifier.padding(16.dp)) {
        Text(title, style = TextStyles.subtitle1Primary.style)
        items.take(maxItems).forEach { Text(it.toString(), Modifier.padding(top = 4.dp), style = TextStyles.body.style) }
    }
}
