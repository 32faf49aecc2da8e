/*
 * Two composable blocks for the profile header: an avatar that plays a Lottie composition in a 40
 * dp circle coloured by the chosen style, and a settings icon button. State is shared with the
 * caller through the MutableState fields. A tap on the avatar writes true to showStylePicker and
 * then calls onAvatarPressed, while selectedStyle and iterations are only read here.
 */
package profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import avatar.AvatarStyleInput
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.R
import T.compose

/** The profile avatar: its animation on the chosen style's background; a tap opens the style picker. */
class AvatarContent(
    val selectedStyle: MutableState<Any?>, val onAvatarPressed: () -> Unit, val showStylePicker: MutableState<Any?>,
    val iterations: MutableIntState, val composition: LottieCompositionResult,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The style is stored as Any? and cast to AvatarStyleInput?. A null style, or one without
        // a background colour, falls back to the chip background.
        val background = (selectedStyle.value as AvatarStyleInput?)?.backgroundColor ?: ColorPalette.chipBackground
        // iterations is read through intValue, so when the caller changes it, the animation
        // recomposes with the new count.
        LottieAnimation(
            composition.value,
            Modifier.size(40.dp).background(background, CircleShape).clickable {
                // The picker flag is set before the callback runs, so onAvatarPressed already sees
                // the picker requested.
                showStylePicker.value = true
                onAvatarPressed()
            },
            iterations = iterations.intValue,
        )
    }
}

/** The header's settings button. */
class SettingsAction(val hasNameValidation: Boolean, val kind: Int, val onSettingsPressed: () -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        // The icon's content description uses the account title string, which is what
        // accessibility services read out.
        IconButton(onClick = onSettingsPressed) { Icon(painterResource(R.drawable.ic_option_first), contentDescription = stringResource(R.string.account_title)) }
    }
}
