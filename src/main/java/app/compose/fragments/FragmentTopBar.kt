package app.compose.fragments

import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import app.profile.ProfileFragment
import app.profile.ProfileMenuActions
import app.ui2.AppUiUtils

// A fragment's top bar; kind selects the screen (12: the profile tab's header with the user's
// name, avatar and settings button).
class FragmentTopBar(
    val fragment: Fragment,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val profile = fragment as ProfileFragment
        AppUiUtils.ProfileAvatarHeader(
            profile.viewModel.repository.getUser().userData.name.orEmpty(),
            null,
            ProfileMenuActions(profile, 0),
            {},
            ProfileMenuActions(profile, 1),
            false,
            ProfileMenuActions(profile, 2),
            composer,
            changed,
        )
    }
}
