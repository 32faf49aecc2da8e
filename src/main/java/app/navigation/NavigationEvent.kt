package app.navigation

/**
 * Where a screen's model sends the user next.
 */
open class NavigationEvent
