/*
 * Shows one of two surveys in Compose, picked by the REDEEMED extra: a 1–5 rating with feedback,
 * or the not-redeemed screen with its own options and feedback. Both paths end in submit, which
 * reads the answers from the matching view model and sends them through the user repository on the
 * IO dispatcher. Success opens Discover. Failure sets the error flag, which shows a generic error
 * text above the survey.
 */
package com.app.tgtg.activities.survey.rewards

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.dordevio.GoToDiscoverReference
import app.dordevio.RedeemedSurveyCallback
import app.dordevio.RewardsNotRedeemedSurveyViewModel
import app.dordevio.RewardsRedeemedSurveyViewModel
import app.dordevio.TextButtonLabel
import app.obnedor.callbacks.ActionDispatcher
import app.ui.order.RewardsNotRedeemedSurveyScreen
import base.BaseActivity
import com.app.tgtg.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * The rewards survey: after a redeemed reward a rating and feedback, else the reasons it was not
 * redeemed and feedback (extra REDEEMED, true unless given). Saving sends it and goes to Discover.
 */
class RewardsSurveyActivity : BaseActivity() {

    private val redeemedViewModel: RewardsRedeemedSurveyViewModel by viewModels()

    private val notRedeemedViewModel: RewardsNotRedeemedSurveyViewModel by viewModels()

    /**
     * Compose state, so setting it from submit's failure branch recomposes the content and shows
     * the error text.
     */
    private val error = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra counts as redeemed, so an intent without it gets the rating survey.
        val redeemed = intent.getBooleanExtra("REDEEMED", true)
        setContent {
            Column {
                if (error.value) Text(stringResource(R.string.dialog_error_generic))
                if (redeemed) {
                    Column(Modifier.padding(16.dp)) {
                        RedeemedSurvey(redeemedViewModel)
                        Button(onClick = { ActionDispatcher(22, redeemedViewModel, { submit(true) })() }) { TextButtonLabel.invoke(this, currentComposer, 0) }
                    }
                } else {
                    // The survey's own screen: its button submits and closes, its cross only closes.
                    RewardsNotRedeemedSurveyScreen(notRedeemedViewModel) {
                        if (notRedeemedViewModel.submitted) submit(false) else GoToDiscoverReference(this@RewardsSurveyActivity, 0).invoke()
                    }
                }
            }
        }
    }

    /**
     * The answers are read here, before the coroutine starts, so edits made while the request runs
     * are not sent. The flag picks the view model whose answers are read; the other model is not
     * read.
     */
    fun submit(redeemed: Boolean) {
        val userRepository = activityComponent.singletonComponent.userRepositoryProvider.get() as UserRepository
        val info = if (redeemed) redeemedViewModel.dordeVioInfo else notRedeemedViewModel.dordeVioInfo
        // The not-redeemed survey has no rating and sends 0; the redeemed one sends an empty
        // options list.
        val rating = if (redeemed) redeemedViewModel.rating.value else 0
        val options = if (redeemed) emptyList() else notRedeemedViewModel.selectedOptions.value
        val feedback = if (redeemed) redeemedViewModel.feedbackText.value else notRedeemedViewModel.feedbackText.value
        lifecycleScope.launch {
            // The repository call runs off the main thread, while the onSuccess and onFailure
            // handlers run back on the lifecycle scope. The launch is tied to the activity's
            // lifecycle, so it is cancelled if the activity is destroyed.
            withContext(Dispatchers.IO) { userRepository.submitRewardsSurvey(info?.surveyId, redeemed, rating, options, feedback) }
                .onSuccess { GoToDiscoverReference(this@RewardsSurveyActivity, 0).invoke() }
                .onFailure { error.value = true }
        }
    }
}

@Composable
private fun RedeemedSurvey(viewModel: RewardsRedeemedSurveyViewModel) {
    // Keyed on the view model, so each callback is built once per model rather than on every
    // recomposition. onRating gets the tapped score and onFeedback gets each text edit.
    val onRating = remember(viewModel) { RedeemedSurveyCallback(viewModel, 0) }
    val onFeedback = remember(viewModel) { RedeemedSurveyCallback(viewModel, 1) }
    val rating = viewModel.ratingState.collectAsState().value
    Text(stringResource(R.string.rewards_survey_rating))
    Row {
        // The score equal to the current rating is drawn as a filled button and the rest as
        // outlined ones. For example, a rating of 3 fills the third button, and a rating outside
        // 1..5 fills none.
        for (value in 1..5) {
            if (value == rating) Button(onClick = { onRating(value) }) { Text("$value") }
            else OutlinedButton(onClick = { onRating(value) }) { Text("$value") }
        }
    }
    // The field shows the view model's feedback state, so typed text only appears once onFeedback
    // has updated that state.
    TextField(viewModel.feedbackTextState.collectAsState().value, { onFeedback(it) }, label = { Text(stringResource(R.string.rewards_survey_feedback)) })
}
