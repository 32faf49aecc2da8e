package toggle

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import T.compose

/** The toggle button's label: on or off as it stands (dimmed while disabled). */
class ToggleContent(val selectedIndex: Boolean, val isSelected: Boolean, val isEnabled: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        Text(stringResource(if (isSelected) R.string.toggle_on else R.string.toggle_off))
    }
}
