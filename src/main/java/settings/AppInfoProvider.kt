/*
 * Declares an empty class with no members, state or behaviour.
 */
package settings

class AppInfoProvider
