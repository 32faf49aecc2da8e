package settings

/** The user's display settings. */
class UserSettings {
    /** Pounds and miles instead of kilograms and kilometres. */
    @JvmField var useImperialUnits = false

    companion object {
        private val instance = UserSettings()

        @JvmStatic
        fun getInstance(): UserSettings = instance
    }
}
