/*
 * Holds the order-rating card's content as a Compose function object and the account screen's top
 * bar as a stored composable lambda.
 */
package screencontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.Order
import T.compose

/** The order-rating card's content: its question over the rating bar, whose choice is submitted. */
class OrderRatingContent(val kind: Int, val order: Order?, val submitRating: (Any) -> Unit) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose {
        Text(stringResource(R.string.order_rating_question), Modifier.padding(16.dp), style = TextStyles.subtitle1Primary.style)
        // The callback passes only non-null ratings to submitRating, so clearing the rating
        // submits nothing.
        rating.RatingBars.ratingBar(Modifier.padding(16.dp), null, { it?.let(submitRating) }, currentComposer, 0)
    }
}

/**
 * accountTopBar is typed Any, so a caller has to cast it to a composable function type before
 * invoking it.
 */
object TopBars {
    /** The account screen's top bar with its title. */
    @OptIn(ExperimentalMaterial3Api::class)
    val accountTopBar: Any = @Composable {
        // The bar has a title and no navigation icon or actions.
        TopAppBar(title = { Text(stringResource(R.string.account_title)) })
    }
}
