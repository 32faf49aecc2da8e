package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.theme.TextStyles
import T.compose

/** The item card's title, one line. */
object ItemTexts {
    @JvmStatic
    fun title(changed: Int, composer: Composer, text: String) = composer.compose {
        Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = TextStyles.headline2Primary.style)
    }
}
