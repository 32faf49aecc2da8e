package app.compose2

/** A bottom-sheet dialog joined to the app's fragment component through HiltDialogBase. */
open class AppDialogFragment : HiltDialogBase()
