// Stand-in for Dagger's Preconditions.checkNotNullFromProvides, under the name SwitchingProvider
// calls.
package checks

object NullCheck {
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        dagger.internal.Preconditions.checkNotNullFromProvides(value)
}
