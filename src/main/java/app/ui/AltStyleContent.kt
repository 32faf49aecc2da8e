package app.ui

import androidx.compose.runtime.Composer

/** The alternative style's composable body: it draws nothing of its own. */
object AltStyleContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
