package app.navigation

/** The screen a shared component is shown on. */
enum class ScreenSource {
    PROFILE,
}
