// Stand-in for Dagger's Preconditions.checkNotNullFromProvides, under the name SwitchingProvider
// calls.
package checks

object NullCheck {
    @JvmStatic
    fun <T : Any> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
