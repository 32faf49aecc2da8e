package questionrating

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
import questions.BindingInflater
import runtime.ComposeEffects

/** The rating question's restart block: it composes the question again with the same arguments. */
class RatingQuestionRestart(
    val question: BindingInflater, val selectedRating: Int?, val onRatingClick: (Int?) -> Unit, val changed: Int, val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) =
        AppUiUtils.RatingQuestion(question, selectedRating, onRatingClick, composer, ComposeEffects.updateChangedFlags(changed or 1))
}
