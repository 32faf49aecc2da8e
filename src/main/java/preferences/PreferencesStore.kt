/*
 * Declares PreferencesStore, a class with no members, constructor parameters or state.
 */
package preferences

class PreferencesStore
