package preferences

/** The location the browse screens centre on, kept in the app-wide settings file. */
object LocationState {
    /** "Your location" (the device's fix), "Selected location" (picked by the user), or another label. */
    @JvmStatic
    fun locationLabel(): String? = AppSettings.appsettings.getString("locationLabel", null)

    /** 0.0 when no position is stored. */
    @JvmStatic
    fun latitude(): Double = AppSettings.appsettings.getFloat("latitude", 0f).toDouble()

    @JvmStatic
    fun longitude(): Double = AppSettings.appsettings.getFloat("longitude", 0f).toDouble()
}
