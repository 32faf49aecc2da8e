package app.di2

import androidx.compose.runtime.Composer

/** The default config's composable body: the defaults add nothing on screen. */
object DefaultOptionsHolder : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
