package app.map

import androidx.compose.runtime.Composer
import T.compose

/** The map card's "time left" countdown to the pickup's [end], in compiled form. */
object PickupEndText {
    @JvmStatic
    fun show(changed: Int, composer: Composer, end: String?) = composer.compose { showTimeLeft(end) }
}
