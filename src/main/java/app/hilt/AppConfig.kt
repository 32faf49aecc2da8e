package app.hilt

/** The app's build-wide settings: the Discover search uses the wide radius bounds unless set. */
class AppConfig private constructor() {
    var useCompactRadius = false

    companion object {
        private val instance = AppConfig()

        fun getInstance(): AppConfig = instance
    }
}
