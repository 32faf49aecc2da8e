package price

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.TextStyles
import T.compose

/** The item card's price, after its [icon] (dynamic price or ending soon) when it has one. */
object PriceViews {
    @JvmStatic
    fun priceTag(modifier: Modifier, price: String, icon: Int?, composer: Composer, changed: Int, mask: Int) = composer.compose {
        Row(modifier) {
            if (icon != null) Image(painterResource(icon), null)
            Text(price, style = TextStyles.headline2Primary.style)
        }
    }
}
