package app.badges.ui

/** How a survey option shows: chosen, open to choose, or closed off. */
enum class OptionState { Selected, Unselected, Disabled }
