package demographics

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tgtg.model.remote.DemographicsScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.UserRepository
import tracking.EventTrackingManager

/** The demographics questions still to ask and where their answers go. */
class DemographicsQuestionsViewModel(
    userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager
) : ViewModel() {

    val demographicsRepository = DemographicsRepository(userRepository)

    val surveyQuestions: List<DemographicsScreens> = demographicsRepository.demographicsStore.getDemographicScreens()

    /** The screens not yet answered or skipped; the first one is on screen. */
    val cachedFilteredScreens by lazy { mutableStateListOf<DemographicsScreens>().apply { addAll(surveyQuestions) } }

    /** Answers the screen on top. */
    fun saveAnswer(answer: String) {
        val screen = cachedFilteredScreens.firstOrNull() ?: return
        send(screen, answer)
    }

    fun saveSurveyAnswer(answer: String, otherText: String?) {
        send(DemographicsScreens.SURVEY_OTHER_SKIP, if (otherText.isNullOrEmpty()) answer else "$answer: $otherText")
    }

    /** Skipping sends no answer for the screen and moves on. */
    fun skipScreen(screen: DemographicsScreens) {
        send(screen, null)
        cachedFilteredScreens.remove(screen)
    }

    private fun send(screen: DemographicsScreens, answer: String?) {
        viewModelScope.launch(Dispatchers.IO) { demographicsRepository.saveAnswer(screen.name, answer) }
    }
}
