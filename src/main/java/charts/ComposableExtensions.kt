/*
 * Draws the CO2 chart as a Column: a Lottie animation loaded from the named asset, then a wrapping
 * row with one text button for each non-null section. Each button shows the section's key and runs
 * its onClick.
 */
package charts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.profile.ProfilePageSection
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import T.compose

object ComposableExtensions {
    /** The chart's animation (an asset) and one button a section. */
    @JvmStatic
    fun Co2Chart(modifier: Modifier?, asset: String, sections: List<ProfilePageSection?>, selected: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            // A null modifier falls back to the plain Modifier.
            Column(modifier ?: Modifier) {
                // The composition is loaded from the asset by name, and its value stays null until
                // loading finishes.
                LottieAnimation(rememberLottieComposition(LottieCompositionSpec.Asset(asset)).value)
                // FlowRow is marked experimental in this layout library, so its use needs this
                // opt-in.
                @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
                FlowRow {
                    // Null entries are dropped, so a list of four with one null yields three
                    // buttons.
                    sections.filterNotNull().forEach { section -> TextButton(onClick = section.onClick) { Text(section.key) } }
                }
            }
        }
}
