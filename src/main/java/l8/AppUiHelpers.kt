/*
 * Compose pieces for the rating questions and the completed-referral screen. None of them keeps
 * its own state: each shows what the caller passes in and reports every tap or edit through its
 * callbacks.
 */
package l8

import T.compose
import X6.CompletedReferral
import X6.InviteFriendsViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import o6.PositiveFeedback


/** The rating's question screens built from plain parts. */
object AppUiHelpers {
    /** What the user liked (several may be chosen) and a free text. */
    @Composable
    fun feedbackSection(
        itemsSelected: List<PositiveFeedback>,
        feedback: String,
        onSelected: (PositiveFeedback) -> Unit,
        onFeedbackChanged: (String) -> Unit
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.rating_what_was_good))
            // One chip per PositiveFeedback entry, in declaration order, shown selected when it is
            // in itemsSelected; the caller must add or drop it in onSelected.
            PositiveFeedback.entries.forEach { item ->
                FilterChip(item in itemsSelected, { onSelected(item) }, label = { Text(stringResource(item.label)) })
            }
            // Each keystroke goes to onFeedbackChanged; the shown text changes only when the
            // caller passes new feedback.
            TextField(feedback, onFeedbackChanged, label = { Text(stringResource(R.string.rewards_survey_feedback)) })
        }
    }

    @Composable
    fun yesNoQuestion(question: String, answer: Boolean?, onYes: () -> Unit, onNo: () -> Unit) {
        Column(Modifier.padding(16.dp)) {
            Text(question)
            Row {
                // The chosen answer shows as a filled button and the other as outlined; a null
                // answer leaves both outlined, and answer false fills only No.
                if (answer == true) Button(onYes) { Text(stringResource(R.string.rating_yes)) } else OutlinedButton(onYes) { Text(stringResource(R.string.rating_yes)) }
                if (answer == false) Button(onNo) { Text(stringResource(R.string.rating_no)) } else OutlinedButton(onNo) { Text(stringResource(R.string.rating_no)) }
            }
        }
    }

    /**
     * Hands CompletedReferral with its four callbacks to composer.compose, for callers that pass a
     * composer explicitly.
     */
    @JvmStatic
    fun CompletedReferralContent(viewModel: InviteFriendsViewModel, onDiscover: () -> Unit, onInfo: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { CompletedReferral(viewModel, onDiscover, onInfo, onBack) }
}
