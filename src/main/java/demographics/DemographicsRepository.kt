package demographics

import backend.Backend
import backend.saveDemographicsAnswer
import com.app.tgtg.model.remote.DemographicsScreens
import preferences.AppSettings
import repository.UserRepository

/** The screens still to ask, kept on the device; all of them until the list is set. */
class DemographicsStore {
    fun getDemographicScreens(): List<DemographicsScreens> =
        AppSettings.appsettings.getString("demographicScreens", null)
            ?.let { stored -> stored.split(',').filter { it.isNotEmpty() }.map { DemographicsScreens.valueOf(it) } }
            ?: DemographicsScreens.entries

    fun setDemographicScreens(screens: List<DemographicsScreens>) {
        AppSettings.appsettings.edit().putString("demographicScreens", screens.joinToString(",")).apply()
    }
}

/** Sends the user's demographics answers to the backend. */
class DemographicsRepository(val userRepository: UserRepository) {
    val demographicsStore = DemographicsStore()

    fun saveAnswer(question: String, answer: String?): Result<Unit> =
        Backend.saveDemographicsAnswer(userRepository.session.accessToken, question, answer)
}
