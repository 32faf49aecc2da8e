package lambdas

import androidx.compose.runtime.Composer

/**
 * Builds a callback that runs the given one and remembers it in the composer's current slot.
 */
object LambdaFactory {
    @JvmStatic
    fun remember(kind: Int, callback: Function0<Unit>, composer: Composer): Function0<Unit> {
        val wrapped: Function0<Unit> = { callback() }
        composer.updateRememberedValue(wrapped)
        return wrapped
    }
}
