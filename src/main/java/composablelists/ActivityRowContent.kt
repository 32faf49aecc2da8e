package composablelists

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import T.compose

/** One row of a lazy list of the activity's items: the item's text. */
class ActivityRowContent(
    private val items: List<*>,
    private val activity: Activity,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composer.compose { Text(items[index].toString()) }
    }
}
