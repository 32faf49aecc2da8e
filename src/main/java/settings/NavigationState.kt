/*
 * Declares an empty class with no members, and SeltaRiaViewModel receives an instance of it.
 */
package settings

class NavigationState
