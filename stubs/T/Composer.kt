// Stand-in for Compose runtime's Composer under the short names compiled code uses: T.n_2 (Composer)
// and T.s_2 (ComposerImpl), with ComposerImpl's members under their short names as extensions that
// call the real composer.
package T

import androidx.compose.runtime.Composer

typealias n_2 = Composer

typealias s_2 = Composer

/** skipping */
fun Composer.G(): Boolean = skipping

/** skipToGroupEnd() */
fun Composer.U() = skipToGroupEnd()
