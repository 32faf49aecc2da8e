package app.obnedor.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import landing.LandingSection
import preview.PreviewCallbacks
import T.compose

/** A landing section's row in a lazy list: the entry's text; a tap goes to the callbacks. */
class ComposableRowHandler(
    private val kind: Int,
    private val section: LandingSection,
    private val callbacks: PreviewCallbacks,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val entry = section.entries[index]
        composer.compose { Text(entry.toString(), Modifier.clickable { callbacks.onEntryClick(entry) }) }
    }
}
