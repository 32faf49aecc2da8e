package app.ui

import androidx.compose.runtime.Composer

/** The default style's composable body: it draws nothing of its own. */
object DefaultStyleContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
