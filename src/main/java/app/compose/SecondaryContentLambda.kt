package app.compose

import androidx.compose.runtime.Composer

/** The shared secondary content slot's body: empty. */
object SecondaryContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
