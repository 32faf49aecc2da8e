// Stand-in for activity-compose's BackHandler under the readable name backhandling.BackHandling, as
// compiled code calls it (changed flags, default mask with bit 0 enabled, composer, onBack, enabled).
package backhandling

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import T.compose

object BackHandling {
    @JvmStatic
    fun backHandler(changed: Int, mask: Int, composer: Composer, onBack: kotlin.jvm.functions.Function0<Unit>, enabled: Boolean) =
        composer.compose { BackHandler(enabled = if (mask and 1 != 0) true else enabled, onBack = { onBack.invoke() }) }
}
