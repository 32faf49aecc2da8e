package profile

import androidx.compose.runtime.Composer
import app.ui2.AppUiUtils
import avatar.AvatarStyleInput
import runtime.ComposeEffects

/** The profile header's restart block: it composes the header again with the same arguments. */
class ProfileHeaderRestart(
    val userName: String, val profileStyle: AvatarStyleInput?, val onAvatarPressed: () -> Unit,
    val onAvatarStyleSet: (AvatarStyleInput) -> Unit, val onTitlePressed: () -> Unit, val hasNameValidation: Boolean,
    val onSettingsPressed: () -> Unit, val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) = AppUiUtils.ProfileAvatarHeader(
        userName, profileStyle, onAvatarPressed, onAvatarStyleSet, onTitlePressed, hasNameValidation, onSettingsPressed,
        composer, ComposeEffects.updateChangedFlags(changed or 1),
    )
}
