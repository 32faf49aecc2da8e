/*
 * Runs the demographics questions one screen at a time. It always shows the head of the view
 * model's cachedFilteredScreens list and finishes the host activity once that list runs out.
 * renderContent picks the composable for a screen and wires its answer and skip callbacks to the
 * view model. onCreateView supplies the answer callback that removes the head of the list.
 */
package com.app.tgtg.activities.demographics.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import choice.ChoiceSelector
import com.app.tgtg.model.remote.DemographicsScreens
import demographics.DemographicsQuestionsViewModel
import dietary.DietaryPreferencesContent
import gender.GenderSelector
import survey.SurveyOptions

class DemographicsQuestionsFragment : Fragment() {

    /**
     * Scoped to the activity, so fragments hosted by the same activity share this instance,
     * including its screen list and saved answers.
     */
    private val viewModel : DemographicsQuestionsViewModel by activityViewModels()

    @Composable
    fun renderContent(screen: DemographicsScreens, onFinishFragment: () -> Unit){
        // Each branch passes two callbacks. The first saves the answer and hands control back
        // through onFinishFragment. The second skips the screen. The survey branch also passes
        // otherText along with the answer.
        when(screen){
            DemographicsScreens.GENDER -> GenderSelector(
                { answer ->
                    viewModel.saveAnswer(answer)
                    onFinishFragment.invoke()
                },
                {
                    viewModel.skipScreen(screen)
                    // A skip never calls onFinishFragment, so the head is not removed here. The
                    // activity closes only if skipScreen has left the list empty.
                    if (viewModel.cachedFilteredScreens.isEmpty()) activity?.finish()
                }
            )

            DemographicsScreens.HOW_OFTEN_FRUGAL -> ChoiceSelector(
                { answer ->
                    viewModel.saveAnswer(answer)
                    onFinishFragment.invoke()
                },
                {
                    viewModel.skipScreen(screen)
                    if (viewModel.cachedFilteredScreens.isEmpty()) activity?.finish()
                }
            )

            DemographicsScreens.DIETARY_PREFERENCES -> DietaryPreferencesContent(
                { answer ->
                    viewModel.saveAnswer(answer)
                    onFinishFragment.invoke()
                },
                {
                    viewModel.skipScreen(screen)
                    if (viewModel.cachedFilteredScreens.isEmpty()) activity?.finish()
                }
            )

            DemographicsScreens.SURVEY_OTHER_SKIP -> SurveyOptions(
                { answer, otherText ->
                    viewModel.saveSurveyAnswer(answer, otherText)
                    onFinishFragment.invoke()
                },
                {
                    viewModel.skipScreen(screen)
                    if (viewModel.cachedFilteredScreens.isEmpty()) activity?.finish()
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With no survey questions the activity is asked to finish, but a view is still built and
        // returned below.
        if(viewModel.surveyQuestions.isEmpty()){
            activity?.finish()
        }

        return ComposeView(requireContext()).apply {
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize(),

                    ) {
                    // An empty list composes nothing inside the column.
                    viewModel.cachedFilteredScreens.firstOrNull()?.let { screen ->
                        renderContent(screen) {
                            val filteredScreens =  viewModel.cachedFilteredScreens
                            if (filteredScreens.isNotEmpty()) {
                                // Drops the screen just answered. Example: with [GENDER,
                                // DIETARY_PREFERENCES], answering gender leaves one screen and the
                                // activity stays open. Answering the dietary screen then empties
                                // the list, and the activity finishes.
                                filteredScreens.removeAt(0)
                            }
                            if (filteredScreens.isEmpty()) {
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
