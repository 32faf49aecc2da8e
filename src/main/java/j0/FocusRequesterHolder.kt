package j0

/** The focus of the rating's money field, as the rating screens name it. */
typealias FocusRequesterHolder = androidx.compose.ui.focus.FocusRequester
