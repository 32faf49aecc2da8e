package app.rating.questions

import Gc.n_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import T.compose

/** The headers of the rating questions, as composable lambdas in compiled form (scope, composer, changed). */
object SaveIconVisibility {
    val contentRatingHeader: n_2<Any?, Any?, Any?, Any?> = header(R.string.rating_content_question)

    val serviceRatingHeader: n_2<Any?, Any?, Any?, Any?> = header(R.string.rating_service_question)

    private fun header(text: Int) = object : n_2<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            (composer as Composer).compose { Text(stringResource(text)) }
            return Unit
        }
    }
}
