/*
 * Adapts the profile page to a scaffold's content slot: it holds the fragment, page data and state
 * objects, and on each call passes them with the scaffold's inner padding to ProfilePageContent.
 */
package app.compose.profile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.profile.ProfileFragment
import app.profile.ProfilePageContent
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import T.compose

/** The profile scaffold's content in compiled form (padding, composer, changed): the profile page. */
class ProfileContent(
    val fragment: ProfileFragment,
    val profile: ProfilePageResponse?,
    val rewardCardShown: MutableState<*>,
    val resources: MutableIntState,
    val hasError: State<*>,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) = composer.compose {
        // The star-typed states are cast back to Boolean states; the casts are unchecked, so a
        // wrong type fails only when read.
        ProfilePageContent(fragment, profile, rewardCardShown as MutableState<Boolean>, resources, hasError as State<Boolean>)(values)
    }
}
