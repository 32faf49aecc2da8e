/*
 * Holds the referral footer's content as one composable lambda built once, drawing the invite line
 * in body1Primary with 16 dp padding.
 */
package app.referral

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import com.app.tgtg.R
import T.compose

/** The referral footer shown in an animated visibility block: the invite line. */
object FooterComposableSingletons {
    @JvmField
    val footerContent = b0.b_2(false, -1833075673, { _: Any?, composer: Composer, _: Int ->
        composer.compose { Text(stringResource(R.string.referral_reward_title), modifier = Modifier.padding(16.dp), style = TextStyles.body1Primary.style) }
    })
}
