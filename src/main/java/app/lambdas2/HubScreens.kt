package app.lambdas2

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.app.tgtg.R

/** A store page's website row; a tap opens the store's website. */
class SaveIconVisibility(context: Context) : FrameLayout(context)

/** A store page's address row; a tap starts navigation to the store. */
class StoreLocationView(context: Context) : FrameLayout(context)

/** The rating questions' question page: answering goes on to the thanks page, closing ends the flow. */
@Composable
fun QuestionScreen(navController: NavHostController, onClose: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(R.string.rating_content_question))
        Button(onClick = { navController.navigate("Thanks") }) { Text(stringResource(R.string.rating_questions_next)) }
        Button(onClick = onClose) { Text(stringResource(R.string.rating_questions_close)) }
    }
}

/** The rating questions' last page. */
@Composable
fun ThanksScreen(onClose: () -> Unit) {
    Column(Modifier.padding(24.dp)) {
        Text(stringResource(R.string.rating_questions_thanks))
        Button(onClick = onClose) { Text(stringResource(R.string.rating_questions_close)) }
    }
}

/** One row of a picker list: its text; a tap picks it. */
@Composable
fun ListItemRow(item: Any?, onItemClick: (Any?) -> Unit) {
    Text(item.toString(), Modifier.clickable { onItemClick(item) }.padding(16.dp))
}
