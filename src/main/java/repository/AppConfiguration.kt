package repository

/** The app's configuration as the backend sets it for the user's market. */
class AppConfiguration(private val values: Map<String, String>) {
    fun getPhoneCountryCodeSuggestion(): String? = values["phoneCountryCodeSuggestion"]

    fun getUserStoreRecommendationUrl(): String? = values["userStoreRecommendationUrl"]

    val userBadgesUrl: String? get() = values["userBadgesUrl"]
}
