package dialogs

/**
 * The theme the app's dialogs are built with.
 */
object DialogThemes {
    var theme: Int = 0
}
