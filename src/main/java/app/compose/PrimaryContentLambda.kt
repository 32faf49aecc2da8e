package app.compose

import androidx.compose.runtime.Composer

/** The shared primary content slot's body: empty. */
object PrimaryContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
